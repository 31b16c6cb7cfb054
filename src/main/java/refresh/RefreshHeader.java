package refresh;

/**
 * The pull-down header of a RefreshLayout, as the header callbacks receive it.
 */
public interface RefreshHeader {
}
