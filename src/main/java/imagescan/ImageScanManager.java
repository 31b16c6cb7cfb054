package imagescan;

import java.util.ArrayList;

import plib.core.audit.phone_optimize.bean.FileItemModel;

/**
 * Hands the scan tab's list and date range to the viewer screens. The viewer works on its own copy
 * of the list (it drops header rows and deleted items from it); the items themselves are shared,
 * so a selection made in the viewer shows in the tab.
 */
public class ImageScanManager {

    private static final ImageScanManager INSTANCE = new ImageScanManager();

    private ArrayList<FileItemModel> items = new ArrayList<>();
    private long startMillis;
    private long endMillis;

    public static ImageScanManager getInstance() {
        return INSTANCE;
    }

    public void setScanRange(ArrayList<FileItemModel> items, long endMillis, long startMillis) {
        this.items = items == null ? new ArrayList<>() : new ArrayList<>(items);
        this.endMillis = endMillis;
        this.startMillis = startMillis;
    }

    public ArrayList<FileItemModel> getItems() {
        return items;
    }

    public long getStartMillis() {
        return startMillis;
    }

    public long getEndMillis() {
        return endMillis;
    }

    /**
     * Takes a deleted item out of the shared list, so the tab can tell it is gone.
     */
    public void remove(FileItemModel model) {
        items.remove(model);
    }
}
