package corner;

/**
 * A view whose content is clipped to rounded corners.
 */
public interface ParamCodec {
    void setCornerRadius(float cornerRadius);
}
