// Stand-in for the MDF-e schema binding of the tax authority's client library (not available): JAXB data class.
package manifestocteeletronico.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class TRespTec {
    @XmlElement(name = "CNPJ")
    private String CNPJ;
    public String getCNPJ() { return CNPJ; }
    public void setCNPJ(Object value) { this.CNPJ = value == null ? null : value.toString(); }
    @XmlElement(name = "xContato")
    private String xContato;
    public String getXContato() { return xContato; }
    public void setXContato(Object value) { this.xContato = value == null ? null : value.toString(); }
    @XmlElement(name = "email")
    private String email;
    public String getEmail() { return email; }
    public void setEmail(Object value) { this.email = value == null ? null : value.toString(); }
    @XmlElement(name = "fone")
    private String fone;
    public String getFone() { return fone; }
    public void setFone(Object value) { this.fone = value == null ? null : value.toString(); }
}
