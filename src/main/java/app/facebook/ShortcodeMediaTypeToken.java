package app.facebook;

import teldeto.statusdownloader.videoimagesaver.model.ResponseModel;

/**
 * a() supplies the ResponseModel Type for reading shortcode_media post responses.
 */
public final class ShortcodeMediaTypeToken extends lb.a_2<ResponseModel> {
}
