package app.event;

import download.Logger;

/**
 * 事件基类，事件名通过构造器传入，通过 {@link #getName()} 获取。
 */
public abstract class Event {

    public final String name;

    /**
     * Null by default. Any caller may assign it, since the field is public.
     */
    public Runnable callback = null;

    public Event(String name) {
        this.name = name;
    }

    /**
     * 传入 {@code true} 时记录一条警告日志。
     *
     * @param name       事件名
     * @param deprecated 为 true 时输出警告
     */
    public Event(String name, boolean deprecated) {
        // The flag only controls the warning and is not stored.
        this.name = name;
        if (deprecated) {
            Logger.w(this, "do not handle ORDER any more, %s", name);
        }
    }

    public final String getName() {
        return name;
    }
}
