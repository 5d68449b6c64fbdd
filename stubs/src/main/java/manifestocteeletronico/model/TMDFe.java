// Stand-in for the MDF-e schema binding of the tax authority's client library (not available): JAXB data class.
package manifestocteeletronico.model;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import org.w3c.dom.Element;

/**
 * This is marked as a root element, so it can be marshalled directly. A class generated from the
 * named schema type TMDFe has no root annotation and is marshalled wrapped in a JAXBElement. The
 * real type also holds the XML-DSig Signature element after infMDFeSupl, and this stub has no
 * field for it, so it is not kept.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "MDFe")
public class TMDFe {
    @XmlElement(name = "infMDFe")
    private InfMDFe infMDFe;
    public InfMDFe getInfMDFe() { return infMDFe; }
    public void setInfMDFe(InfMDFe value) { this.infMDFe = value; }
    @XmlElement(name = "infMDFeSupl")
    private InfMDFeSupl infMDFeSupl;
    public InfMDFeSupl getInfMDFeSupl() { return infMDFeSupl; }
    public void setInfMDFeSupl(InfMDFeSupl value) { this.infMDFeSupl = value; }

    @XmlAccessorType(XmlAccessType.FIELD)
    public static class InfMDFe {
        @XmlAttribute(name = "Id")
        private String id;
        public String getId() { return id; }
        /**
         * Attribute setters take Object and store toString(), as elsewhere in this stub. The
         * generated binding takes String, so only String arguments would compile against the real
         * class.
         */
        public void setId(Object value) { this.id = value == null ? null : value.toString(); }
        @XmlAttribute(name = "versao")
        private String versao;
        public String getVersao() { return versao; }
        public void setVersao(Object value) { this.versao = value == null ? null : value.toString(); }
        @XmlElement(name = "ide")
        private Ide ide;
        public Ide getIde() { return ide; }
        public void setIde(Ide value) { this.ide = value; }
        @XmlElement(name = "emit")
        private Emit emit;
        public Emit getEmit() { return emit; }
        public void setEmit(Emit value) { this.emit = value; }
        @XmlElement(name = "infModal")
        private InfModal infModal;
        public InfModal getInfModal() { return infModal; }
        public void setInfModal(InfModal value) { this.infModal = value; }
        @XmlElement(name = "infDoc")
        private InfDoc infDoc;
        public InfDoc getInfDoc() { return infDoc; }
        public void setInfDoc(InfDoc value) { this.infDoc = value; }
        @XmlElement(name = "seg")
        private List<Seg> seg;
        public List<Seg> getSeg() {
            if (seg == null) {
                seg = new ArrayList<>();
            }
            return seg;
        }
        @XmlElement(name = "prodPred")
        private ProdPred prodPred;
        public ProdPred getProdPred() { return prodPred; }
        public void setProdPred(ProdPred value) { this.prodPred = value; }
        @XmlElement(name = "tot")
        private Tot tot;
        public Tot getTot() { return tot; }
        public void setTot(Tot value) { this.tot = value; }
        @XmlElement(name = "lacres")
        private List<Lacres> lacres;
        public List<Lacres> getLacres() {
            if (lacres == null) {
                lacres = new ArrayList<>();
            }
            return lacres;
        }
        @XmlElement(name = "autXML")
        private List<AutXML> autXML;
        public List<AutXML> getAutXML() {
            if (autXML == null) {
                autXML = new ArrayList<>();
            }
            return autXML;
        }
        @XmlElement(name = "infAdic")
        private InfAdic infAdic;
        public InfAdic getInfAdic() { return infAdic; }
        public void setInfAdic(InfAdic value) { this.infAdic = value; }
        @XmlElement(name = "infRespTec")
        private TRespTec infRespTec;
        public TRespTec getInfRespTec() { return infRespTec; }
        public void setInfRespTec(TRespTec value) { this.infRespTec = value; }

        /**
         * The generated Ide also has dhIniViagem, indCanalVerde and indCarregaPosterior after
         * infPercurso. None of these has a field here, so they are dropped on unmarshalling and
         * never written.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        public static class Ide {
            @XmlElement(name = "cUF")
            private String cUF;
            public String getCUF() { return cUF; }
            public void setCUF(Object value) { this.cUF = value == null ? null : value.toString(); }
            @XmlElement(name = "tpAmb")
            private String tpAmb;
            public String getTpAmb() { return tpAmb; }
            public void setTpAmb(Object value) { this.tpAmb = value == null ? null : value.toString(); }
            @XmlElement(name = "tpEmit")
            private String tpEmit;
            public String getTpEmit() { return tpEmit; }
            public void setTpEmit(Object value) { this.tpEmit = value == null ? null : value.toString(); }
            @XmlElement(name = "tpTransp")
            private String tpTransp;
            public String getTpTransp() { return tpTransp; }
            public void setTpTransp(Object value) { this.tpTransp = value == null ? null : value.toString(); }
            @XmlElement(name = "mod")
            private String mod;
            public String getMod() { return mod; }
            public void setMod(Object value) { this.mod = value == null ? null : value.toString(); }
            @XmlElement(name = "serie")
            private String serie;
            public String getSerie() { return serie; }
            public void setSerie(Object value) { this.serie = value == null ? null : value.toString(); }
            @XmlElement(name = "nMDF")
            private String nMDF;
            public String getNMDF() { return nMDF; }
            public void setNMDF(Object value) { this.nMDF = value == null ? null : value.toString(); }
            @XmlElement(name = "cMDF")
            private String cMDF;
            public String getCMDF() { return cMDF; }
            public void setCMDF(Object value) { this.cMDF = value == null ? null : value.toString(); }
            @XmlElement(name = "cDV")
            private String cDV;
            public String getCDV() { return cDV; }
            public void setCDV(Object value) { this.cDV = value == null ? null : value.toString(); }
            @XmlElement(name = "modal")
            private String modal;
            public String getModal() { return modal; }
            public void setModal(Object value) { this.modal = value == null ? null : value.toString(); }
            @XmlElement(name = "dhEmi")
            private String dhEmi;
            public String getDhEmi() { return dhEmi; }
            public void setDhEmi(Object value) { this.dhEmi = value == null ? null : value.toString(); }
            @XmlElement(name = "tpEmis")
            private String tpEmis;
            public String getTpEmis() { return tpEmis; }
            public void setTpEmis(Object value) { this.tpEmis = value == null ? null : value.toString(); }
            @XmlElement(name = "procEmi")
            private String procEmi;
            public String getProcEmi() { return procEmi; }
            public void setProcEmi(Object value) { this.procEmi = value == null ? null : value.toString(); }
            @XmlElement(name = "verProc")
            private String verProc;
            public String getVerProc() { return verProc; }
            public void setVerProc(Object value) { this.verProc = value == null ? null : value.toString(); }
            @XmlElement(name = "UFIni")
            private TUf UFIni;
            public TUf getUFIni() { return UFIni; }
            public void setUFIni(TUf value) { this.UFIni = value; }
            @XmlElement(name = "UFFim")
            private TUf UFFim;
            public TUf getUFFim() { return UFFim; }
            public void setUFFim(TUf value) { this.UFFim = value; }
            @XmlElement(name = "infMunCarrega")
            private List<InfMunCarrega> infMunCarrega;
            public List<InfMunCarrega> getInfMunCarrega() {
                if (infMunCarrega == null) {
                    infMunCarrega = new ArrayList<>();
                }
                return infMunCarrega;
            }
            @XmlElement(name = "infPercurso")
            private List<InfPercurso> infPercurso;
            public List<InfPercurso> getInfPercurso() {
                if (infPercurso == null) {
                    infPercurso = new ArrayList<>();
                }
                return infPercurso;
            }

            @XmlAccessorType(XmlAccessType.FIELD)
            public static class InfMunCarrega {
                @XmlElement(name = "cMunCarrega")
                private String cMunCarrega;
                public String getCMunCarrega() { return cMunCarrega; }
                public void setCMunCarrega(Object value) { this.cMunCarrega = value == null ? null : value.toString(); }
                @XmlElement(name = "xMunCarrega")
                private String xMunCarrega;
                public String getXMunCarrega() { return xMunCarrega; }
                public void setXMunCarrega(Object value) { this.xMunCarrega = value == null ? null : value.toString(); }
            }

            @XmlAccessorType(XmlAccessType.FIELD)
            public static class InfPercurso {
                @XmlElement(name = "UFPer")
                private TUf UFPer;
                public TUf getUFPer() { return UFPer; }
                public void setUFPer(TUf value) { this.UFPer = value; }
            }
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        public static class Emit {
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
            @XmlElement(name = "xFant")
            private String xFant;
            public String getXFant() { return xFant; }
            public void setXFant(Object value) { this.xFant = value == null ? null : value.toString(); }
            @XmlElement(name = "enderEmit")
            private TEndeEmi enderEmit;
            public TEndeEmi getEnderEmit() { return enderEmit; }
            public void setEnderEmit(TEndeEmi value) { this.enderEmit = value; }
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        public static class InfModal {
            @XmlAttribute(name = "versaoModal")
            private String versaoModal;
            public String getVersaoModal() { return versaoModal; }
            public void setVersaoModal(Object value) { this.versaoModal = value == null ? null : value.toString(); }
            @XmlAnyElement
            private Element any;
            public Element getAny() { return any; }
            public void setAny(Element any) { this.any = any; }
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        public static class InfDoc {
            @XmlElement(name = "infMunDescarga")
            private List<InfMunDescarga> infMunDescarga;
            public List<InfMunDescarga> getInfMunDescarga() {
                if (infMunDescarga == null) {
                    infMunDescarga = new ArrayList<>();
                }
                return infMunDescarga;
            }

            /**
             * The real infMunDescarga also has an infMDFeTransp list next to infCTe and infNFe. In
             * the real classes, InfCTe and InfNFe carry further children such as indReentrega,
             * infUnidTransp and peri. This stub models only the key and the barcode segment.
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            public static class InfMunDescarga {
                @XmlElement(name = "cMunDescarga")
                private String cMunDescarga;
                public String getCMunDescarga() { return cMunDescarga; }
                public void setCMunDescarga(Object value) { this.cMunDescarga = value == null ? null : value.toString(); }
                @XmlElement(name = "xMunDescarga")
                private String xMunDescarga;
                public String getXMunDescarga() { return xMunDescarga; }
                public void setXMunDescarga(Object value) { this.xMunDescarga = value == null ? null : value.toString(); }
                @XmlElement(name = "infCTe")
                private List<InfCTe> infCTe;
                public List<InfCTe> getInfCTe() {
                    if (infCTe == null) {
                        infCTe = new ArrayList<>();
                    }
                    return infCTe;
                }
                @XmlElement(name = "infNFe")
                private List<InfNFe> infNFe;
                public List<InfNFe> getInfNFe() {
                    if (infNFe == null) {
                        infNFe = new ArrayList<>();
                    }
                    return infNFe;
                }

                @XmlAccessorType(XmlAccessType.FIELD)
                public static class InfCTe {
                    @XmlElement(name = "chCTe")
                    private String chCTe;
                    public String getChCTe() { return chCTe; }
                    public void setChCTe(Object value) { this.chCTe = value == null ? null : value.toString(); }
                    @XmlElement(name = "SegCodBarra")
                    private String SegCodBarra;
                    public String getSegCodBarra() { return SegCodBarra; }
                    public void setSegCodBarra(Object value) { this.SegCodBarra = value == null ? null : value.toString(); }
                }

                @XmlAccessorType(XmlAccessType.FIELD)
                public static class InfNFe {
                    @XmlElement(name = "chNFe")
                    private String chNFe;
                    public String getChNFe() { return chNFe; }
                    public void setChNFe(Object value) { this.chNFe = value == null ? null : value.toString(); }
                    @XmlElement(name = "SegCodBarra")
                    private String SegCodBarra;
                    public String getSegCodBarra() { return SegCodBarra; }
                    public void setSegCodBarra(Object value) { this.SegCodBarra = value == null ? null : value.toString(); }
                }
            }
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        public static class Seg {
            @XmlElement(name = "infResp")
            private InfResp infResp;
            public InfResp getInfResp() { return infResp; }
            public void setInfResp(InfResp value) { this.infResp = value; }
            @XmlElement(name = "infSeg")
            private InfSeg infSeg;
            public InfSeg getInfSeg() { return infSeg; }
            public void setInfSeg(InfSeg value) { this.infSeg = value; }
            @XmlElement(name = "nApol")
            private String nApol;
            public String getNApol() { return nApol; }
            public void setNApol(Object value) { this.nApol = value == null ? null : value.toString(); }
            @XmlElement(name = "nAver")
            private List<String> nAver;
            public List<String> getNAver() {
                if (nAver == null) {
                    nAver = new ArrayList<>();
                }
                return nAver;
            }

            @XmlAccessorType(XmlAccessType.FIELD)
            public static class InfResp {
                @XmlElement(name = "respSeg")
                private String respSeg;
                public String getRespSeg() { return respSeg; }
                public void setRespSeg(Object value) { this.respSeg = value == null ? null : value.toString(); }
                @XmlElement(name = "CNPJ")
                private String CNPJ;
                public String getCNPJ() { return CNPJ; }
                public void setCNPJ(Object value) { this.CNPJ = value == null ? null : value.toString(); }
                @XmlElement(name = "CPF")
                private String CPF;
                public String getCPF() { return CPF; }
                public void setCPF(Object value) { this.CPF = value == null ? null : value.toString(); }
            }

            @XmlAccessorType(XmlAccessType.FIELD)
            public static class InfSeg {
                @XmlElement(name = "xSeg")
                private String xSeg;
                public String getXSeg() { return xSeg; }
                public void setXSeg(Object value) { this.xSeg = value == null ? null : value.toString(); }
                @XmlElement(name = "CNPJ")
                private String CNPJ;
                public String getCNPJ() { return CNPJ; }
                public void setCNPJ(Object value) { this.CNPJ = value == null ? null : value.toString(); }
            }
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        public static class ProdPred {
            @XmlElement(name = "tpCarga")
            private String tpCarga;
            public String getTpCarga() { return tpCarga; }
            public void setTpCarga(Object value) { this.tpCarga = value == null ? null : value.toString(); }
            @XmlElement(name = "xProd")
            private String xProd;
            public String getXProd() { return xProd; }
            public void setXProd(Object value) { this.xProd = value == null ? null : value.toString(); }
            @XmlElement(name = "cEAN")
            private String cEAN;
            public String getCEAN() { return cEAN; }
            public void setCEAN(Object value) { this.cEAN = value == null ? null : value.toString(); }
            @XmlElement(name = "NCM")
            private String NCM;
            public String getNCM() { return NCM; }
            public void setNCM(Object value) { this.NCM = value == null ? null : value.toString(); }
            @XmlElement(name = "infLotacao")
            private InfLotacao infLotacao;
            public InfLotacao getInfLotacao() { return infLotacao; }
            public void setInfLotacao(InfLotacao value) { this.infLotacao = value; }

            @XmlAccessorType(XmlAccessType.FIELD)
            public static class InfLotacao {
                @XmlElement(name = "infLocalCarrega")
                private InfLocalCarrega infLocalCarrega;
                public InfLocalCarrega getInfLocalCarrega() { return infLocalCarrega; }
                public void setInfLocalCarrega(InfLocalCarrega value) { this.infLocalCarrega = value; }
                @XmlElement(name = "infLocalDescarrega")
                private InfLocalDescarrega infLocalDescarrega;
                public InfLocalDescarrega getInfLocalDescarrega() { return infLocalDescarrega; }
                public void setInfLocalDescarrega(InfLocalDescarrega value) { this.infLocalDescarrega = value; }

                @XmlAccessorType(XmlAccessType.FIELD)
                public static class InfLocalCarrega {
                    @XmlElement(name = "CEP")
                    private String CEP;
                    public String getCEP() { return CEP; }
                    public void setCEP(Object value) { this.CEP = value == null ? null : value.toString(); }
                }

                @XmlAccessorType(XmlAccessType.FIELD)
                public static class InfLocalDescarrega {
                    @XmlElement(name = "CEP")
                    private String CEP;
                    public String getCEP() { return CEP; }
                    public void setCEP(Object value) { this.CEP = value == null ? null : value.toString(); }
                }
            }
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        public static class Tot {
            @XmlElement(name = "qCTe")
            private String qCTe;
            public String getQCTe() { return qCTe; }
            public void setQCTe(Object value) { this.qCTe = value == null ? null : value.toString(); }
            @XmlElement(name = "qNFe")
            private String qNFe;
            public String getQNFe() { return qNFe; }
            public void setQNFe(Object value) { this.qNFe = value == null ? null : value.toString(); }
            @XmlElement(name = "qMDFe")
            private String qMDFe;
            public String getQMDFe() { return qMDFe; }
            public void setQMDFe(Object value) { this.qMDFe = value == null ? null : value.toString(); }
            @XmlElement(name = "vCarga")
            private String vCarga;
            public String getVCarga() { return vCarga; }
            public void setVCarga(Object value) { this.vCarga = value == null ? null : value.toString(); }
            @XmlElement(name = "cUnid")
            private String cUnid;
            public String getCUnid() { return cUnid; }
            public void setCUnid(Object value) { this.cUnid = value == null ? null : value.toString(); }
            @XmlElement(name = "qCarga")
            private String qCarga;
            public String getQCarga() { return qCarga; }
            public void setQCarga(Object value) { this.qCarga = value == null ? null : value.toString(); }
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        public static class Lacres {
            @XmlElement(name = "nLacre")
            private String nLacre;
            public String getNLacre() { return nLacre; }
            public void setNLacre(Object value) { this.nLacre = value == null ? null : value.toString(); }
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        public static class AutXML {
            @XmlElement(name = "CNPJ")
            private String CNPJ;
            public String getCNPJ() { return CNPJ; }
            public void setCNPJ(Object value) { this.CNPJ = value == null ? null : value.toString(); }
            @XmlElement(name = "CPF")
            private String CPF;
            public String getCPF() { return CPF; }
            public void setCPF(Object value) { this.CPF = value == null ? null : value.toString(); }
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        public static class InfAdic {
            @XmlElement(name = "infAdFisco")
            private String infAdFisco;
            public String getInfAdFisco() { return infAdFisco; }
            public void setInfAdFisco(Object value) { this.infAdFisco = value == null ? null : value.toString(); }
            @XmlElement(name = "infCpl")
            private String infCpl;
            public String getInfCpl() { return infCpl; }
            public void setInfCpl(Object value) { this.infCpl = value == null ? null : value.toString(); }
        }
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    public static class InfMDFeSupl {
        @XmlElement(name = "qrCodMDFe")
        private String qrCodMDFe;
        public String getQrCodMDFe() { return qrCodMDFe; }
        public void setQrCodMDFe(Object value) { this.qrCodMDFe = value == null ? null : value.toString(); }
    }
}
