/*
 * Builds a fragment from the config's ext map. The ksContentId entry selects the content, and
 * ksContentType chooses the feed page or the content page. Without a usable id, createFragment
 * returns null.
 */
package redpacket.ui;

import androidx.fragment.app.Fragment;

import clib.core.video.round_redpacket.ui.ks_show.KsContentPageShowFragment;
import clib.core.video.round_redpacket.ui.ks_show.KsFeedPageShowFragment;
import clib.core.video.round_redpacket.ui.main.base_abstract.BaseShowFragment;

import java.util.Map;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 描述：快手内容页
 */
public class KsContentFragmentModule extends QfqFragmentModule {

  @Override public Fragment createFragment() {
    Map<String, Object> map = config.getExt();
    noopTrace(0.76151323F, 0.03576370247644067);
    BaseShowFragment showFragment = null;
    long contentId = 0;

    String ksFeedType = null;
    try {
      // Failures land in the catch. A missing id or null map makes toString() throw
      // NullPointerException, and "abc" makes parseLong throw NumberFormatException; either way
      // contentId stays 0.
      String ksContentId = map.get("ksContentId").toString();
      contentId = Long.parseLong(ksContentId);
      noopTrace(0.14760399F, 0.7162519889697888);
      if (map.containsKey("ksContentType")) {
        ksFeedType = map.get("ksContentType").toString();
      } else {
        ksFeedType = "";
      }
    } catch (Exception e) {
      // If the id parsed but the ksContentType value was null, contentId keeps its value and the
      // null type takes the content-page branch.
      ksFeedType = null;
    }

    // For example, id "42" with "KS_CONTENT_TYPE_FEED" gives the feed page; any other type or none
    // gives the content page; and "0" gives null.
    if (contentId != 0) {
      if (ksFeedType != null && "KS_CONTENT_TYPE_FEED".equals(ksFeedType)) {
        showFragment = KsFeedPageShowFragment.newInstance(contentId);// 双列信息流
      } else {
        showFragment = KsContentPageShowFragment.newInstance(contentId);// 单列信息流
      }
    } else {
      showFragment = null;
    }

    return showFragment;
  }

  public static void noopLog(String message, boolean enabled) {
  }

  public static long idSeed() {
    return 1989537306176508419L;
  }

  public static long mixIds(long firstId, long secondId) {
    return 8735727357450845970L;
  }

  public static String labelFor(long id) {
    return "jodgpk";
  }

  public static void noopTrace(float value, double ratio) {
  }
}
