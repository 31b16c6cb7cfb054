/*
 * Subclass of AdConfigBase that adds no members of its own.
 */
package britelio;

import adconfig.AdConfigBase;

public class BriteLioSource extends AdConfigBase {
}
