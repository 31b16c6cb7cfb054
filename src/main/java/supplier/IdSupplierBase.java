package supplier;

import android.content.Context;

/**
 * Base of a vendor open-id supplier: the context it binds with and the identifier once read.
 */
public abstract class IdSupplierBase {
    protected Context context;
    protected String identifier;

    public void setContext(Context context) {
        this.context = context;
    }

    public String getIdentifier() {
        return identifier;
    }

    public abstract void loadIdentifier(IdCallback callback);
}
