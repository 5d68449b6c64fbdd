/*
 * Holds the technical-responsible identification as plain string constants.
 */
package com.touchcomp.basementor.constants.enums.nfe;

/**
 * Technical-responsible data sent in the electronic documents. The values are set for each
 * installation through system properties (nfe.resptec.cnpj, .contato, .email, .telefone).
 */
public class ConstantsNFeResponsavelTecnico {

    /**
     * Each value is read once, when the class is initialised, so setting the property later in the
     * run has no effect on these fields.
     */
    public static final String CNPJ = System.getProperty("nfe.resptec.cnpj", "");
    public static final String CONTATO = System.getProperty("nfe.resptec.contato", "");
    public static final String EMAIL = System.getProperty("nfe.resptec.email", "");
    public static final String TELEFONE = System.getProperty("nfe.resptec.telefone", "");
}
