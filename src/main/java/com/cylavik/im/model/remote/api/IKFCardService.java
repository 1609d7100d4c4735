package com.cylavik.im.model.remote.api;

/**
 * The KF card service, registered on UrlHelper.getKFCardDataUrl(); no request goes through it yet.
 */
public interface IKFCardService {
}
