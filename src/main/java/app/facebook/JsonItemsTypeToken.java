package app.facebook;

import teldeto.statusdownloader.videoimagesaver.model.JsonModel;

/**
 * a() supplies the JsonModel Type for the items-format fallback parse.
 */
public final class JsonItemsTypeToken extends lb.a_2<JsonModel> {
}
