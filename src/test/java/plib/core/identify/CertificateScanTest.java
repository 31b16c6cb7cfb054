package plib.core.identify;

import static org.junit.Assert.assertEquals;
import static plib.core.identify.IdentifyTestSupport.grantCameraAndPictures;
import static plib.core.identify.IdentifyTestSupport.nextScreen;
import static plib.core.identify.IdentifyTestSupport.pickFromAlbum;
import static plib.core.identify.IdentifyTestSupport.qrPhoto;
import static plib.core.identify.IdentifyTestSupport.tap;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

import plib.core.identify.ui.identify.activity.certificate_scan.CertificateScanActivity;
import plib.core.identify.ui.identify.activity.certificate_scan.CertificateScanResultActivity;
import plib.core.identify.ui.identify.fragment.CertificateScanFragment;
import testsupport.AppTestBase;

/** Certificate scan from the QFQ_CERTIFICATE_SCAN tab: an album picture of a card gives its fields. */
public class CertificateScanTest extends AppTestBase {

    @Test
    public void idCardPictureGivesItsFields() throws Exception {
        File card = qrPhoto("idcard.jpg", "姓名:张三\n性别:男\n民族:汉\n出生:1990年3月7日\n住址:北京市东城区景山前街4号\n公民身份号码:110101199003072316");
        Map<String, String> fields = scan(100, R.id.ll_id_card, card);

        Map<String, String> expected = new LinkedHashMap<>();
        expected.put("姓名", "张三");
        expected.put("性别", "男");
        expected.put("民族", "汉");
        expected.put("出生", "1990年3月7日");
        expected.put("住址", "北京市东城区景山前街4号");
        expected.put("公民身份证号码", "110101199003072316");
        assertEquals(expected, fields);
        assertEquals(1, MMKV.defaultMMKV().decodeInt("SCAN_ID_CARD_USE"));
    }

    @Test
    public void bankCardPictureGivesItsFields() throws Exception {
        File card = qrPhoto("bankcard.jpg", "卡号:6222021234567890123\n有效期:09/29\n银行:中国工商银行\n类型:借记卡\n持卡人:ZHANG SAN");
        Map<String, String> fields = scan(101, R.id.ll_bank_card, card);

        Map<String, String> expected = new LinkedHashMap<>();
        expected.put("银行卡卡号", "6222 0212 3456 7890 123");
        expected.put("有效期", "09/29");
        expected.put("银行名称", "中国工商银行");
        expected.put("银行卡类型", "借记卡");
        expected.put("持卡人", "ZHANG SAN");
        assertEquals(expected, fields);
        assertEquals(1, MMKV.defaultMMKV().decodeInt("SCAN_BANK_CARD_USE"));
    }

    /** Tab entry → scanner → album picture → result screen; returns its label → value rows. */
    private Map<String, String> scan(int type, int entryId, File picture) {
        grantCameraAndPictures();
        FragmentActivity tabScreen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CertificateScanFragment tab = CertificateScanFragment.newInstance();
        tabScreen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        tap(tab.getView().findViewById(entryId));
        Intent open = nextScreen(tabScreen, CertificateScanActivity.class);
        assertEquals(type, open.getIntExtra("certificate_type", -1));

        CertificateScanActivity scanner = Robolectric.buildActivity(CertificateScanActivity.class, open).setup().get();
        tap(scanner, R.id.album_button);
        pickFromAlbum(scanner, picture);
        idleUntil(scanner::isFinishing);

        Intent result = nextScreen(scanner, CertificateScanResultActivity.class);
        assertEquals(type, result.getIntExtra("certificateType", -1));
        CertificateScanResultActivity screen = Robolectric.buildActivity(CertificateScanResultActivity.class, result).setup().get();
        RecyclerView rows = screen.findViewById(R.id.rv_content);
        Map<String, String> fields = new LinkedHashMap<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            IdentifyTestSupport.idle();
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            fields.put(((TextView) row.findViewById(R.id.tv_desc)).getText().toString(),
                    ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
        }
        return fields;
    }
}
