/*
 * Defines the NF-e XML namespace as text and as an unprefixed JDOM Namespace built from that same
 * text.
 */
package com.touchcomp.basementor.constants;

import org.jdom2.Namespace;

public class ConstantsNotaFiscal {

    public static final String URL_NAMESPACE_NFE = "http://www.portalfiscal.inf.br/nfe";
    public static final Namespace NAMESPACE_XML_NFE_X1 = Namespace.getNamespace(URL_NAMESPACE_NFE);
}
