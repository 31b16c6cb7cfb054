/*
 * A network error panel inflated from qfq_view_network_err. Its image, title and reload button are
 * public fields, so CustomWebView.showLoadError can swap the picture and message. No click
 * handling is attached here.
 */
package dalrirel.vsmf6.xdmucxvqj9.heg1.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scan.scanassistant.R;

public class NetworkErrorView extends RelativeLayout {

    public TextView errorTitle;
    public Button reloadButton;
    public ImageView errorImage;

    public NetworkErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this as the root attaches the inflated views as children, so view and this
        // search the same tree.
        View view = inflater.inflate(R.layout.qfq_view_network_err, this);
        reloadButton = (Button) view.findViewById(R.id.reloadPageBtn);
        errorImage = (ImageView) view.findViewById(R.id.qfq_net_error_img);
        errorTitle = (TextView) view.findViewById(R.id.qfq_net_error_title);
    }
}
