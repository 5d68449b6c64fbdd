// Stand-in for the CT-e 3.00 schema binding of the tax authority's client library (not available): JAXB data class.
package cteapplication2.versao300.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class TPessoa {
    @XmlElement(name = "CNPJ")
    private String CNPJ;
    public String getCNPJ() { return CNPJ; }
    public void setCNPJ(Object value) { this.CNPJ = value == null ? null : value.toString(); }
    @XmlElement(name = "CPF")
    private String CPF;
    public String getCPF() { return CPF; }
    public void setCPF(Object value) { this.CPF = value == null ? null : value.toString(); }
    @XmlElement(name = "IE")
    private String IE;
    public String getIE() { return IE; }
    public void setIE(Object value) { this.IE = value == null ? null : value.toString(); }
    @XmlElement(name = "xNome")
    private String xNome;
    public String getXNome() { return xNome; }
    public void setXNome(Object value) { this.xNome = value == null ? null : value.toString(); }
}
