package refresh;

/**
 * The pull-up footer of a RefreshLayout, as the footer callbacks receive it.
 */
public interface RefreshFooter {
}
