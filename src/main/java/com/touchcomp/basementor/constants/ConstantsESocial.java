/*
 * Holds eSocial codes as plain strings, so payroll and event code compare against a single
 * definition of each.
 */
package com.touchcomp.basementor.constants;

public class ConstantsESocial {

    /**
     * Event S-2299 (desligamento), the eSocial record of an employee's termination.
     */
    public static final String REGISTRO_2299 = "S-2299";

    /**
     * eSocial rubric nature code of the eConsignado payroll loan discount.
     */
    public static final String EMPRESTIMO_ESOCIAL_ECONSIGNADO = "9253";
}
