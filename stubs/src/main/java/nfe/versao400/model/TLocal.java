// Stand-in for the NF-e 4.00 schema binding of the tax authority's client library (not available): JAXB data class.
package nfe.versao400.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * Holds location elements through JAXB field access; in this stub each setter but setUF stores any
 * Object's toString(), null staying null, unlike xjc-generated classes, whose setters accept only
 * a String.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class TLocal {
    @XmlElement(name = "CNPJ")
    private String CNPJ;
    public String getCNPJ() { return CNPJ; }
    public void setCNPJ(Object value) { this.CNPJ = value == null ? null : value.toString(); }
    @XmlElement(name = "CPF")
    private String CPF;
    public String getCPF() { return CPF; }
    public void setCPF(Object value) { this.CPF = value == null ? null : value.toString(); }
    @XmlElement(name = "xNome")
    private String xNome;
    public String getXNome() { return xNome; }
    public void setXNome(Object value) { this.xNome = value == null ? null : value.toString(); }
    @XmlElement(name = "xLgr")
    private String xLgr;
    public String getXLgr() { return xLgr; }
    public void setXLgr(Object value) { this.xLgr = value == null ? null : value.toString(); }
    @XmlElement(name = "nro")
    private String nro;
    public String getNro() { return nro; }
    public void setNro(Object value) { this.nro = value == null ? null : value.toString(); }
    @XmlElement(name = "xCpl")
    private String xCpl;
    public String getXCpl() { return xCpl; }
    public void setXCpl(Object value) { this.xCpl = value == null ? null : value.toString(); }
    @XmlElement(name = "xBairro")
    private String xBairro;
    public String getXBairro() { return xBairro; }
    public void setXBairro(Object value) { this.xBairro = value == null ? null : value.toString(); }
    @XmlElement(name = "cMun")
    private String cMun;
    public String getCMun() { return cMun; }
    public void setCMun(Object value) { this.cMun = value == null ? null : value.toString(); }
    @XmlElement(name = "xMun")
    private String xMun;
    public String getXMun() { return xMun; }
    public void setXMun(Object value) { this.xMun = value == null ? null : value.toString(); }
    @XmlElement(name = "UF")
    private TUf UF;
    public TUf getUF() { return UF; }
    public void setUF(TUf value) { this.UF = value; }
}
