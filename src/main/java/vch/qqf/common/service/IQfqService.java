package vch.qqf.common.service;

/**
 * A service registered in {@link QfqService}, keyed by {@link #getName()}.
 */
public interface IQfqService {
    String getVersion();

    default String getName() {
        return getClass().getName();
    }
}
