package identifier;

import android.content.Context;

/**
 * Base of an OAID supplier: the context it reads with, the OAID once known, and whether a request
 * has been made.
 */
public abstract class IdSupplierBase {
    protected Context context;
    protected String oaid;
    protected boolean requested;

    public void setContext(Context context) {
        this.context = context == null ? null : context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public abstract void requestOaid(IdCallback callback);

    public abstract String getOaid();
}
