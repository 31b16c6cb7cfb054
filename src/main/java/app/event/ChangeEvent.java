package app.event;

/**
 * What a settings source tells when its values change ({@code SettingsSource.addListener}). The
 * tree calls no member of it, so none is declared.
 */
public interface ChangeEvent {
}
