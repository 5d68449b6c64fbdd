// Stand-in for the MDF-e schema binding of the tax authority's client library (not available): JAXB data class.
package manifestocteeletronico.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class TEndeEmi {
    @XmlElement(name = "xLgr")
    private String xLgr;
    public String getXLgr() { return xLgr; }
    /**
     * Like the other setters in this stub, this takes Object and stores toString(), where the
     * generated binding takes String. Null clears the field.
     */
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
    @XmlElement(name = "CEP")
    private String CEP;
    public String getCEP() { return CEP; }
    public void setCEP(Object value) { this.CEP = value == null ? null : value.toString(); }
    @XmlElement(name = "UF")
    private TUf UF;
    public TUf getUF() { return UF; }
    public void setUF(TUf value) { this.UF = value; }
    @XmlElement(name = "fone")
    private String fone;
    public String getFone() { return fone; }
    public void setFone(Object value) { this.fone = value == null ? null : value.toString(); }
    @XmlElement(name = "email")
    private String email;
    public String getEmail() { return email; }
    public void setEmail(Object value) { this.email = value == null ? null : value.toString(); }
}
