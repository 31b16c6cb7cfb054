package vch.qqf.common.base;

/**
 * The same base page as {@link QfqBaseFragment}, under the name the content screens extend.
 */
public abstract class QfqBaseFragment2 extends QfqBaseFragment {
}
