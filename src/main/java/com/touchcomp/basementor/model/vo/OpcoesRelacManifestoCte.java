/*
 * Entity holding one configuration row in OPCOES_RELAC_MANIFESTO_CTE: a ServidorEmail and a
 * ModeloEmail, each referenced by foreign key, plus seven Short flags mapped to ENVIAR_* columns.
 * The class only stores these values; nothing here reads the flags or sends anything, so their
 * meaning comes from the code that consumes them. Equality, hash code and text form depend only on
 * identificador.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "OPCOES_RELAC_MANIFESTO_CTE")
public class OpcoesRelacManifestoCte implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_OPCOES_RELAC_MANIFESTO_CTE")
    @SequenceGenerator(name = "GEN_OPCOES_RELAC_MANIFESTO_CTE", sequenceName = "GEN_OPCOES_RELAC_MANIFESTO_CTE", allocationSize = 1)
    @Column(name = "ID_OPCOES_RELAC_MANIFESTO_CTE")
    private Long identificador;

    /**
     * A plain many-to-one with no cascade: the ServidorEmail must already be saved before this row
     * is flushed, and a null value leaves ID_SERVIDOR_EMAIL_FAT_CANC empty.
     */
    @ManyToOne
    @JoinColumn(name = "ID_SERVIDOR_EMAIL_FAT_CANC")
    private ServidorEmail servidorEmailFatCanc;

    /**
     * Same rules as the server reference: no cascade, and null is allowed by the mapping, giving
     * an empty ID_MODELO_EMAIL_FATURAMENTO column.
     */
    @ManyToOne
    @JoinColumn(name = "ID_MODELO_EMAIL_FATURAMENTO")
    private ModeloEmail modeloEmailFaturamento;

    /**
     * All seven flags use the Short wrapper, so a NULL column reads back as null, not 0. Unboxing
     * one into a primitive short without a null check throws NullPointerException.
     */
    @Column(name = "ENVIAR_COPIA_EMAIL")
    private Short enviarCopiaEmail;

    @Column(name = "ENVIAR_EMAIL_FAT_TOM_CLI")
    private Short enviarEmailFatTomCli;

    @Column(name = "ENVIAR_EMAIL_FAT_REMET")
    private Short enviarEmailFatRemet;

    @Column(name = "ENVIAR_EMAIL_FAT_DEST")
    private Short enviarEmailFatDest;

    @Column(name = "ENVIAR_EMAIL_FAT_EXPED")
    private Short enviarEmailFatExped;

    @Column(name = "ENVIAR_EMAIL_FAT_RECEB")
    private Short enviarEmailFatReceb;

    /**
     * The field name differs slightly from its column name; only the column name in the annotation
     * governs the SQL.
     */
    @Column(name = "ENVIAR_EMAIL_FAT_TRANSP_AGREG")
    private Short enviarEmailFatTranspAgreg;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public ServidorEmail getServidorEmailFatCanc() {
        return servidorEmailFatCanc;
    }

    public void setServidorEmailFatCanc(ServidorEmail servidorEmailFatCanc) {
        this.servidorEmailFatCanc = servidorEmailFatCanc;
    }

    public ModeloEmail getModeloEmailFaturamento() {
        return modeloEmailFaturamento;
    }

    public void setModeloEmailFaturamento(ModeloEmail modeloEmailFaturamento) {
        this.modeloEmailFaturamento = modeloEmailFaturamento;
    }

    public Short getEnviarCopiaEmail() {
        return enviarCopiaEmail;
    }

    public void setEnviarCopiaEmail(Short enviarCopiaEmail) {
        this.enviarCopiaEmail = enviarCopiaEmail;
    }

    public Short getEnviarEmailFatTomCli() {
        return enviarEmailFatTomCli;
    }

    public void setEnviarEmailFatTomCli(Short enviarEmailFatTomCli) {
        this.enviarEmailFatTomCli = enviarEmailFatTomCli;
    }

    public Short getEnviarEmailFatRemet() {
        return enviarEmailFatRemet;
    }

    public void setEnviarEmailFatRemet(Short enviarEmailFatRemet) {
        this.enviarEmailFatRemet = enviarEmailFatRemet;
    }

    public Short getEnviarEmailFatDest() {
        return enviarEmailFatDest;
    }

    public void setEnviarEmailFatDest(Short enviarEmailFatDest) {
        this.enviarEmailFatDest = enviarEmailFatDest;
    }

    public Short getEnviarEmailFatExped() {
        return enviarEmailFatExped;
    }

    public void setEnviarEmailFatExped(Short enviarEmailFatExped) {
        this.enviarEmailFatExped = enviarEmailFatExped;
    }

    public Short getEnviarEmailFatReceb() {
        return enviarEmailFatReceb;
    }

    public void setEnviarEmailFatReceb(Short enviarEmailFatReceb) {
        this.enviarEmailFatReceb = enviarEmailFatReceb;
    }

    public Short getEnviarEmailFatTranspAgreg() {
        return enviarEmailFatTranspAgreg;
    }

    public void setEnviarEmailFatTranspAgreg(Short enviarEmailFatTranspAgreg) {
        this.enviarEmailFatTranspAgreg = enviarEmailFatTranspAgreg;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpcoesRelacManifestoCte)) {
            return false;
        }
        // Rows are equal only when both keys are present and equal; an unsaved row equals only
        // itself.
        return identificador != null && identificador.equals(((OpcoesRelacManifestoCte) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Switches from the identity hash to the key hash once the key is set, so a row should not
        // sit in a hash-based collection across its first save.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Yields the key as text, or "null" before save.
        return String.valueOf(identificador);
    }
}
