package app.event;

/**
 * 事件过滤器：决定事件是否被接受。
 */
public abstract class EventFilter {

    /**
     * 判定给定的事件是否应被接受。
     *
     * @param event 待判定的事件实例
     * @return true 表示接受，false 表示拒绝
     */
    public abstract boolean accepts(Event event);
}
