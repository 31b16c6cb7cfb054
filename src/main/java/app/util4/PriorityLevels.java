/*
 * Priority constants where HIGH=3, MEDIUM=2, LOW=1, so higher priority compares larger.
 */
package app.util4;

/**
 * 优先级等级常量。
 */
public interface PriorityLevels {
    int LEVEL_HIGH = 3;
    int LEVEL_MEDIUM = 2;
    int LEVEL_LOW = 1;
}
