/*
 * Corner-radius setters: one uniform value, or four values ordered top-left, top-right,
 * bottom-left, bottom-right.
 */
package app.view;

public interface RoundCornerable {
    void setCornerRadius(float radius);
    void setCornerRadius(float leftTopRadius, float rightTopRadius, float leftBottomRadius, float rightBottomRadius);
}
