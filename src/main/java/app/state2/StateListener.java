/*
 * Declares integer state codes from -5 to 1 and a callback receiving a flag, a code and a message.
 */
package app.state2;

public interface StateListener {

  int STATE_NEG_FIVE = -5;
  int STATE_NEG_FOUR = -4;
  int STATE_NEG_THREE = -3;
  int STATE_NEG_TWO = -2;
  int STATE_NEG_ONE = -1;
  int STATE_NONE = 0;
  int STATE_ONE = 1;

  void onStateChanged(boolean z, int i, String str);
}
