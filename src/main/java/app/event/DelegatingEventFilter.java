package app.event;

/**
 * 委托式事件过滤器：使用 {@link EventPredicate} 判断事件是否接受。
 * <p>
 * 当 predicate 为空或返回 false 时，事件被拒绝。
 */
public class DelegatingEventFilter extends EventFilter {

    private final EventPredicate predicate;

    public DelegatingEventFilter(EventPredicate predicate) {
        this.predicate = predicate;
    }

    @Override
    public boolean accepts(Event event) {
        // Short-circuit evaluation keeps test from running when predicate is null.
        return predicate != null && predicate.test(event);
    }

    /**
     * 事件判定契约：实现此接口以自定义过滤逻辑。
     */
    public interface EventPredicate {
        /**
         * 判定给定的事件是否应被接受。
         *
         * @param event 待判定的事件实例
         * @return true 表示接受，false 表示拒绝
         */
        boolean test(Event event);
    }
}
