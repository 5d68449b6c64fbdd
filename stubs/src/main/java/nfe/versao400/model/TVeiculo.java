// Stand-in for the NF-e 4.00 schema binding of the tax authority's client library (not available): JAXB data class.
package nfe.versao400.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class TVeiculo {
    @XmlElement(name = "placa")
    private String placa;
    public String getPlaca() { return placa; }
    public void setPlaca(Object value) { this.placa = value == null ? null : value.toString(); }
    /**
     * UF is stored as text from any Object's toString(), so a TUf passed in becomes its name. The
     * generated class keeps a TUf, which its getUF returns.
     */
    @XmlElement(name = "UF")
    private String UF;
    public String getUF() { return UF; }
    public void setUF(Object value) { this.UF = value == null ? null : value.toString(); }
    @XmlElement(name = "RNTC")
    private String RNTC;
    public String getRNTC() { return RNTC; }
    public void setRNTC(Object value) { this.RNTC = value == null ? null : value.toString(); }
}
