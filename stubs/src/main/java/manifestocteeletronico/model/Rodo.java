// Stand-in for the MDF-e schema binding of the tax authority's client library (not available): JAXB data class.
package manifestocteeletronico.model;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Unlike the generated binding, no class in this stub declares an XmlType propOrder, so the order
 * of child elements on marshalling is left to the JAXB runtime instead of being fixed to the
 * schema sequence. The real rodo element also has codAgPorto and lacRodo, and this stub has no
 * fields for them.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "rodo")
public class Rodo {
    @XmlElement(name = "infANTT")
    private InfANTT infANTT;
    public InfANTT getInfANTT() { return infANTT; }
    public void setInfANTT(InfANTT value) { this.infANTT = value; }
    @XmlElement(name = "veicTracao")
    private VeicTracao veicTracao;
    public VeicTracao getVeicTracao() { return veicTracao; }
    public void setVeicTracao(VeicTracao value) { this.veicTracao = value; }
    @XmlElement(name = "veicReboque")
    private List<VeicReboque> veicReboque;
    public List<VeicReboque> getVeicReboque() {
        if (veicReboque == null) {
            veicReboque = new ArrayList<>();
        }
        return veicReboque;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    public static class InfANTT {
        @XmlElement(name = "RNTRC")
        private String RNTRC;
        public String getRNTRC() { return RNTRC; }
        /**
         * Text setters throughout this stub take Object and store its toString(), so a number or
         * any other object compiles and is written in its string form. The generated binding's
         * setters take String, so such calls would fail to compile against the real classes. A
         * null argument clears the field in both.
         */
        public void setRNTRC(Object value) { this.RNTRC = value == null ? null : value.toString(); }
        @XmlElement(name = "infCIOT")
        private List<InfCIOT> infCIOT;
        public List<InfCIOT> getInfCIOT() {
            if (infCIOT == null) {
                infCIOT = new ArrayList<>();
            }
            return infCIOT;
        }
        @XmlElement(name = "valePed")
        private ValePed valePed;
        public ValePed getValePed() { return valePed; }
        public void setValePed(ValePed value) { this.valePed = value; }
        @XmlElement(name = "infContratante")
        private List<InfContratante> infContratante;
        public List<InfContratante> getInfContratante() {
            if (infContratante == null) {
                infContratante = new ArrayList<>();
            }
            return infContratante;
        }
        @XmlElement(name = "infPag")
        private List<InfPag> infPag;
        public List<InfPag> getInfPag() {
            if (infPag == null) {
                infPag = new ArrayList<>();
            }
            return infPag;
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        public static class InfCIOT {
            @XmlElement(name = "CIOT")
            private String CIOT;
            public String getCIOT() { return CIOT; }
            public void setCIOT(Object value) { this.CIOT = value == null ? null : value.toString(); }
            @XmlElement(name = "CPF")
            private String CPF;
            public String getCPF() { return CPF; }
            public void setCPF(Object value) { this.CPF = value == null ? null : value.toString(); }
            @XmlElement(name = "CNPJ")
            private String CNPJ;
            public String getCNPJ() { return CNPJ; }
            public void setCNPJ(Object value) { this.CNPJ = value == null ? null : value.toString(); }
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        public static class ValePed {
            @XmlElement(name = "disp")
            private List<Disp> disp;
            public List<Disp> getDisp() {
                if (disp == null) {
                    disp = new ArrayList<>();
                }
                return disp;
            }
            @XmlElement(name = "categCombVeic")
            private String categCombVeic;
            public String getCategCombVeic() { return categCombVeic; }
            public void setCategCombVeic(Object value) { this.categCombVeic = value == null ? null : value.toString(); }

            @XmlAccessorType(XmlAccessType.FIELD)
            public static class Disp {
                @XmlElement(name = "CNPJForn")
                private String CNPJForn;
                public String getCNPJForn() { return CNPJForn; }
                public void setCNPJForn(Object value) { this.CNPJForn = value == null ? null : value.toString(); }
                @XmlElement(name = "CNPJPg")
                private String CNPJPg;
                public String getCNPJPg() { return CNPJPg; }
                public void setCNPJPg(Object value) { this.CNPJPg = value == null ? null : value.toString(); }
                @XmlElement(name = "CPFPg")
                private String CPFPg;
                public String getCPFPg() { return CPFPg; }
                public void setCPFPg(Object value) { this.CPFPg = value == null ? null : value.toString(); }
                @XmlElement(name = "nCompra")
                private String nCompra;
                public String getNCompra() { return nCompra; }
                public void setNCompra(Object value) { this.nCompra = value == null ? null : value.toString(); }
                @XmlElement(name = "vValePed")
                private String vValePed;
                public String getVValePed() { return vValePed; }
                public void setVValePed(Object value) { this.vValePed = value == null ? null : value.toString(); }
                @XmlElement(name = "tpValePed")
                private String tpValePed;
                public String getTpValePed() { return tpValePed; }
                public void setTpValePed(Object value) { this.tpValePed = value == null ? null : value.toString(); }
            }
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        public static class InfContratante {
            @XmlElement(name = "xNome")
            private String xNome;
            public String getXNome() { return xNome; }
            public void setXNome(Object value) { this.xNome = value == null ? null : value.toString(); }
            @XmlElement(name = "CPF")
            private String CPF;
            public String getCPF() { return CPF; }
            public void setCPF(Object value) { this.CPF = value == null ? null : value.toString(); }
            @XmlElement(name = "CNPJ")
            private String CNPJ;
            public String getCNPJ() { return CNPJ; }
            public void setCNPJ(Object value) { this.CNPJ = value == null ? null : value.toString(); }
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        public static class InfPag {
            @XmlElement(name = "xNome")
            private String xNome;
            public String getXNome() { return xNome; }
            public void setXNome(Object value) { this.xNome = value == null ? null : value.toString(); }
            @XmlElement(name = "CPF")
            private String CPF;
            public String getCPF() { return CPF; }
            public void setCPF(Object value) { this.CPF = value == null ? null : value.toString(); }
            @XmlElement(name = "CNPJ")
            private String CNPJ;
            public String getCNPJ() { return CNPJ; }
            public void setCNPJ(Object value) { this.CNPJ = value == null ? null : value.toString(); }
            @XmlElement(name = "idEstrangeiro")
            private String idEstrangeiro;
            public String getIdEstrangeiro() { return idEstrangeiro; }
            public void setIdEstrangeiro(Object value) { this.idEstrangeiro = value == null ? null : value.toString(); }
            @XmlElement(name = "comp")
            private List<Comp> comp;
            public List<Comp> getComp() {
                if (comp == null) {
                    comp = new ArrayList<>();
                }
                return comp;
            }
            @XmlElement(name = "vContrato")
            private String vContrato;
            public String getVContrato() { return vContrato; }
            public void setVContrato(Object value) { this.vContrato = value == null ? null : value.toString(); }
            @XmlElement(name = "indAltoDesemp")
            private String indAltoDesemp;
            public String getIndAltoDesemp() { return indAltoDesemp; }
            public void setIndAltoDesemp(Object value) { this.indAltoDesemp = value == null ? null : value.toString(); }
            @XmlElement(name = "indPag")
            private String indPag;
            public String getIndPag() { return indPag; }
            public void setIndPag(Object value) { this.indPag = value == null ? null : value.toString(); }
            @XmlElement(name = "vAdiant")
            private String vAdiant;
            public String getVAdiant() { return vAdiant; }
            public void setVAdiant(Object value) { this.vAdiant = value == null ? null : value.toString(); }
            @XmlElement(name = "indAntecipaAdiant")
            private String indAntecipaAdiant;
            public String getIndAntecipaAdiant() { return indAntecipaAdiant; }
            public void setIndAntecipaAdiant(Object value) { this.indAntecipaAdiant = value == null ? null : value.toString(); }
            @XmlElement(name = "infPrazo")
            private List<InfPrazo> infPrazo;
            public List<InfPrazo> getInfPrazo() {
                if (infPrazo == null) {
                    infPrazo = new ArrayList<>();
                }
                return infPrazo;
            }
            @XmlElement(name = "tpAntecip")
            private String tpAntecip;
            public String getTpAntecip() { return tpAntecip; }
            public void setTpAntecip(Object value) { this.tpAntecip = value == null ? null : value.toString(); }
            @XmlElement(name = "infBanc")
            private InfBanc infBanc;
            public InfBanc getInfBanc() { return infBanc; }
            public void setInfBanc(InfBanc value) { this.infBanc = value; }

            @XmlAccessorType(XmlAccessType.FIELD)
            public static class Comp {
                @XmlElement(name = "tpComp")
                private String tpComp;
                public String getTpComp() { return tpComp; }
                public void setTpComp(Object value) { this.tpComp = value == null ? null : value.toString(); }
                @XmlElement(name = "vComp")
                private String vComp;
                public String getVComp() { return vComp; }
                public void setVComp(Object value) { this.vComp = value == null ? null : value.toString(); }
                @XmlElement(name = "xComp")
                private String xComp;
                public String getXComp() { return xComp; }
                public void setXComp(Object value) { this.xComp = value == null ? null : value.toString(); }
            }

            @XmlAccessorType(XmlAccessType.FIELD)
            public static class InfPrazo {
                @XmlElement(name = "nParcela")
                private String nParcela;
                public String getNParcela() { return nParcela; }
                public void setNParcela(Object value) { this.nParcela = value == null ? null : value.toString(); }
                @XmlElement(name = "dVenc")
                private String dVenc;
                public String getDVenc() { return dVenc; }
                public void setDVenc(Object value) { this.dVenc = value == null ? null : value.toString(); }
                @XmlElement(name = "vParcela")
                private String vParcela;
                public String getVParcela() { return vParcela; }
                public void setVParcela(Object value) { this.vParcela = value == null ? null : value.toString(); }
            }

            @XmlAccessorType(XmlAccessType.FIELD)
            public static class InfBanc {
                @XmlElement(name = "codBanco")
                private String codBanco;
                public String getCodBanco() { return codBanco; }
                public void setCodBanco(Object value) { this.codBanco = value == null ? null : value.toString(); }
                @XmlElement(name = "codAgencia")
                private String codAgencia;
                public String getCodAgencia() { return codAgencia; }
                public void setCodAgencia(Object value) { this.codAgencia = value == null ? null : value.toString(); }
                @XmlElement(name = "CNPJIPEF")
                private String CNPJIPEF;
                public String getCNPJIPEF() { return CNPJIPEF; }
                public void setCNPJIPEF(Object value) { this.CNPJIPEF = value == null ? null : value.toString(); }
                @XmlElement(name = "PIX")
                private String PIX;
                public String getPIX() { return PIX; }
                public void setPIX(Object value) { this.PIX = value == null ? null : value.toString(); }
            }
        }
    }

    /**
     * The real veicTracao type also has a RENAVAM element between placa and tara. It has no field
     * here, so it is neither read nor written.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    public static class VeicTracao {
        @XmlElement(name = "cInt")
        private String cInt;
        public String getCInt() { return cInt; }
        public void setCInt(Object value) { this.cInt = value == null ? null : value.toString(); }
        @XmlElement(name = "placa")
        private String placa;
        public String getPlaca() { return placa; }
        public void setPlaca(Object value) { this.placa = value == null ? null : value.toString(); }
        @XmlElement(name = "tara")
        private String tara;
        public String getTara() { return tara; }
        public void setTara(Object value) { this.tara = value == null ? null : value.toString(); }
        @XmlElement(name = "capKG")
        private String capKG;
        public String getCapKG() { return capKG; }
        public void setCapKG(Object value) { this.capKG = value == null ? null : value.toString(); }
        @XmlElement(name = "capM3")
        private String capM3;
        public String getCapM3() { return capM3; }
        public void setCapM3(Object value) { this.capM3 = value == null ? null : value.toString(); }
        @XmlElement(name = "prop")
        private Prop prop;
        public Prop getProp() { return prop; }
        public void setProp(Prop value) { this.prop = value; }
        @XmlElement(name = "condutor")
        private List<Condutor> condutor;
        public List<Condutor> getCondutor() {
            if (condutor == null) {
                condutor = new ArrayList<>();
            }
            return condutor;
        }
        @XmlElement(name = "tpRod")
        private String tpRod;
        public String getTpRod() { return tpRod; }
        public void setTpRod(Object value) { this.tpRod = value == null ? null : value.toString(); }
        @XmlElement(name = "tpCar")
        private String tpCar;
        public String getTpCar() { return tpCar; }
        public void setTpCar(Object value) { this.tpCar = value == null ? null : value.toString(); }
        @XmlElement(name = "UF")
        private TUf UF;
        public TUf getUF() { return UF; }
        public void setUF(TUf value) { this.UF = value; }

        /**
         * The type name is set because the two nested Prop classes would otherwise get the same
         * default type name, prop, and JAXB rejects two classes with the same type name in one
         * context. The generated classes are anonymous types and do not need this.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "propTracao")
        public static class Prop {
            @XmlElement(name = "CPF")
            private String CPF;
            public String getCPF() { return CPF; }
            public void setCPF(Object value) { this.CPF = value == null ? null : value.toString(); }
            @XmlElement(name = "CNPJ")
            private String CNPJ;
            public String getCNPJ() { return CNPJ; }
            public void setCNPJ(Object value) { this.CNPJ = value == null ? null : value.toString(); }
            @XmlElement(name = "RNTRC")
            private String RNTRC;
            public String getRNTRC() { return RNTRC; }
            public void setRNTRC(Object value) { this.RNTRC = value == null ? null : value.toString(); }
            @XmlElement(name = "xNome")
            private String xNome;
            public String getXNome() { return xNome; }
            public void setXNome(Object value) { this.xNome = value == null ? null : value.toString(); }
            @XmlElement(name = "IE")
            private String IE;
            public String getIE() { return IE; }
            public void setIE(Object value) { this.IE = value == null ? null : value.toString(); }
            @XmlElement(name = "UF")
            private TUf UF;
            public TUf getUF() { return UF; }
            public void setUF(TUf value) { this.UF = value; }
            @XmlElement(name = "tpProp")
            private String tpProp;
            public String getTpProp() { return tpProp; }
            public void setTpProp(Object value) { this.tpProp = value == null ? null : value.toString(); }
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        public static class Condutor {
            @XmlElement(name = "xNome")
            private String xNome;
            public String getXNome() { return xNome; }
            public void setXNome(Object value) { this.xNome = value == null ? null : value.toString(); }
            @XmlElement(name = "CPF")
            private String CPF;
            public String getCPF() { return CPF; }
            public void setCPF(Object value) { this.CPF = value == null ? null : value.toString(); }
        }
    }

    /**
     * As with veicTracao, the real veicReboque type also carries RENAVAM, and this stub has no
     * field for it.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    public static class VeicReboque {
        @XmlElement(name = "cInt")
        private String cInt;
        public String getCInt() { return cInt; }
        public void setCInt(Object value) { this.cInt = value == null ? null : value.toString(); }
        @XmlElement(name = "placa")
        private String placa;
        public String getPlaca() { return placa; }
        public void setPlaca(Object value) { this.placa = value == null ? null : value.toString(); }
        @XmlElement(name = "tara")
        private String tara;
        public String getTara() { return tara; }
        public void setTara(Object value) { this.tara = value == null ? null : value.toString(); }
        @XmlElement(name = "capKG")
        private String capKG;
        public String getCapKG() { return capKG; }
        public void setCapKG(Object value) { this.capKG = value == null ? null : value.toString(); }
        @XmlElement(name = "capM3")
        private String capM3;
        public String getCapM3() { return capM3; }
        public void setCapM3(Object value) { this.capM3 = value == null ? null : value.toString(); }
        @XmlElement(name = "prop")
        private Prop prop;
        public Prop getProp() { return prop; }
        public void setProp(Prop value) { this.prop = value; }
        @XmlElement(name = "tpCar")
        private String tpCar;
        public String getTpCar() { return tpCar; }
        public void setTpCar(Object value) { this.tpCar = value == null ? null : value.toString(); }
        @XmlElement(name = "UF")
        private TUf UF;
        public TUf getUF() { return UF; }
        public void setUF(TUf value) { this.UF = value; }

        /**
         * Named propReboque for the same reason as propTracao. Without a distinct name, the two
         * Prop classes would clash when the JAXB context is built.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "propReboque")
        public static class Prop {
            @XmlElement(name = "CPF")
            private String CPF;
            public String getCPF() { return CPF; }
            public void setCPF(Object value) { this.CPF = value == null ? null : value.toString(); }
            @XmlElement(name = "CNPJ")
            private String CNPJ;
            public String getCNPJ() { return CNPJ; }
            public void setCNPJ(Object value) { this.CNPJ = value == null ? null : value.toString(); }
            @XmlElement(name = "RNTRC")
            private String RNTRC;
            public String getRNTRC() { return RNTRC; }
            public void setRNTRC(Object value) { this.RNTRC = value == null ? null : value.toString(); }
            @XmlElement(name = "xNome")
            private String xNome;
            public String getXNome() { return xNome; }
            public void setXNome(Object value) { this.xNome = value == null ? null : value.toString(); }
            @XmlElement(name = "IE")
            private String IE;
            public String getIE() { return IE; }
            public void setIE(Object value) { this.IE = value == null ? null : value.toString(); }
            @XmlElement(name = "UF")
            private TUf UF;
            public TUf getUF() { return UF; }
            public void setUF(TUf value) { this.UF = value; }
            @XmlElement(name = "tpProp")
            private String tpProp;
            public String getTpProp() { return tpProp; }
            public void setTpProp(Object value) { this.tpProp = value == null ? null : value.toString(); }
        }
    }
}
