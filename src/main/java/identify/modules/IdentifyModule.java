/*
 * Builds the identify screen from the module config. It reads a style and a typeIds tag from the
 * config's ext map, keeps the style within 2 to 5, and passes style, tag and an AI flag to
 * IdentifyFragment.
 */
package identify.modules;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.StringUtils;

import plib.core.identify.ui.identify.fragment.IdentifyFragment;

import app.identify.IdentifyManager;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;

/**
 * 对接识别，其中有对接识别和对接AI大模型，所以需要注意区分。<br>
 * style 只接受 2、3、4、5，其他值按 2 处理。
 */
public class IdentifyModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        // These defaults stand when config is null: style 2, no tag and not AI.
        int style = 2;
        String tag = null;
        boolean isAI = false;
        if (config != null) {
            int s = 2;
            if (config.getExt() != null) {
                Object obj_style = config.getExt().get("style");
                Object obj_tag = config.getExt().get("typeIds");
                // A missing, non-String or empty style leaves s at 2, and a non-numeric string
                // makes parseInt throw NumberFormatException.
                if (obj_style instanceof String && !StringUtils.isEmpty((String) obj_style))
                    s = Integer.parseInt((String) obj_style);
                if (obj_tag instanceof String)
                    tag = (String) obj_tag;
            }
            // Any other value, for example "7", leaves style at 2.
            if (s == 2 ||
                    s == 3 ||
                    s == 4 ||
                    s == 5
            )
                style = s;
            // Only a config named QFQ_IDENTIFY passes the tag, which may be null, to
            // IdentifyManager before the fragment is made.
            if ("QFQ_IDENTIFY".equals(config.getName()))
                IdentifyManager.getInstance().parseFunctionIds(tag);
            if ("QFQ_AI".equals(config.getName()))
                isAI = true;
        }
        return IdentifyFragment.newInstance(style, tag, isAI);
    }

    public static float getWeight() {
        return 0.246216F;
    }
}
