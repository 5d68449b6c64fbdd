/*
 * Always throws ExceptionEncryptDecrypt, so callers get no encrypted text and must handle the
 * exception.
 */
package mentorcore.utilities;

import mentorcore.exceptions.ExceptionEncryptDecrypt;

/**
 * Encryption of the licence-release records. Producing licence keys is the vendor's own service
 * and is not part of this program: encrypt always refuses, so no key can be made here.
 */
public class UtilitySecurity {

    public String encrypt(String text) throws ExceptionEncryptDecrypt {
        throw new ExceptionEncryptDecrypt("A geracao de chaves de liberacao nao esta disponivel nesta instalacao.");
    }
}
