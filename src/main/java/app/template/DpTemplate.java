package app.template;

/** A frame the editor's template strip shows. */
public class DpTemplate {
    public String url;
    public boolean isPro;
}
