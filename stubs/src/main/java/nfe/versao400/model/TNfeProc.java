// Stand-in for the NF-e 4.00 schema binding of the tax authority's client library (not available): JAXB data class.
package nfe.versao400.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "nfeProc")
public class TNfeProc {
    @XmlAttribute(name = "versao")
    private String versao;
    public String getVersao() { return versao; }
    /**
     * setVersao takes any Object and keeps its toString(), where the generated class takes only a
     * String.
     */
    public void setVersao(Object value) { this.versao = value == null ? null : value.toString(); }
    @XmlElement(name = "NFe")
    private TNFe NFe;
    public TNFe getNFe() { return NFe; }
    public void setNFe(TNFe value) { this.NFe = value; }
    @XmlElement(name = "protNFe")
    private TProtNFe protNFe;
    public TProtNFe getProtNFe() { return protNFe; }
    public void setProtNFe(TProtNFe value) { this.protNFe = value; }
}
