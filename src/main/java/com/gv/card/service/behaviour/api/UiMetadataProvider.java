package com.gv.card.service.behaviour.api;

/**
 * UiMetadataProvider provides a feature with the metadata of its UI.
 */
public interface UiMetadataProvider {
}
