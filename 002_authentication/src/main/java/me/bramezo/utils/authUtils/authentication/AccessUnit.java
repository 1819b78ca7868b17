/*
 * Describes a credential as a name paired with its access token.
 */
package me.bramezo.utils.authUtils.authentication;

public interface AccessUnit {
    String accessName();
    String accessToken();
}
