/*
 * Abstracts sending a certificate request and reporting the outcome to a callback.
 */
package app.support.certificate.remote;

import app.support.contract.CertificateCallback;

public interface CertificateRemoteSource {
    void requestCertificate(int speakingId, CertificateCallback callback);
}
