package listener;

/**
 * Told when a list item is (de)selected or picked; position is the adapter position at the time.
 */
public interface ItemSelectListener<T> {

    void onItemSelected(T item, int position);
}
