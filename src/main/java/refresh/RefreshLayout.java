package refresh;

/**
 * A pull-to-refresh container, as the refresh listeners (app.refresh.listener) receive it.
 */
public interface RefreshLayout {
}
