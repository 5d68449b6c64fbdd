/*
 * Holds what is needed to build one CT-e from a group of NF-e: the parsed nfeProc documents, the
 * paying customer unit and five sheet values, each paired with a Short flag that starts at 0. It
 * is a plain mutable holder with no validation of its own. Every getter returns the stored
 * reference as it is, and every setter overwrites it.
 */
package mentor.gui.frame.transportador.lotefaturamentocte.model;

import com.touchcomp.basementor.model.vo.UnidadeFatCliente;

import java.util.ArrayList;
import java.util.List;

import nfe.versao400.model.TNfeProc;

/**
 * One CT-e to be generated from own invoices: the processed NF-e read from their XML files, the
 * paying customer, and the values the import sheet gives with a flag (1) telling whether each one
 * is to be respected instead of the default.
 */
public class XMLNota {

    /**
     * Starts as an empty ArrayList, so documents can be added without a null check; setNfeProc
     * replaces the list itself, and passing null removes that guarantee.
     */
    private List<TNfeProc> nfeProc = new ArrayList<>();
    private UnidadeFatCliente clienteTomador;
    /**
     * All respeitar flags start at 0 and are boxed Shorts, so their setters can also make them
     * null.
     */
    private Short respeitarEnviarCteStratumPlanilha = 0;
    /**
     * Unlike the flags, this is a primitive short that starts at 1 and can never be null.
     */
    private short enviarCteStratum = 1;
    private Short respeitarPlacaVeiculoPlanilha = 0;
    /**
     * placa, tipoCte, serie and numero start null until set, as does clienteTomador; serie is kept
     * as text while numero is a Long.
     */
    private String placa;
    private Short respeitarTipoCtePlanilha = 0;
    private Short tipoCte;
    private Short respeitarSeriePlanilha = 0;
    private String serie;
    private Short respeitarNumeroPlanilha = 0;
    private Long numero;

    public List<TNfeProc> getNfeProc() {
        return nfeProc;
    }

    public void setNfeProc(List<TNfeProc> nfeProc) {
        this.nfeProc = nfeProc;
    }

    public UnidadeFatCliente getClienteTomador() {
        return clienteTomador;
    }

    public void setClienteTomador(UnidadeFatCliente clienteTomador) {
        this.clienteTomador = clienteTomador;
    }

    public Short getRespeitarEnviarCteStratumPlanilha() {
        return respeitarEnviarCteStratumPlanilha;
    }

    public void setRespeitarEnviarCteStratumPlanilha(Short respeitarEnviarCteStratumPlanilha) {
        this.respeitarEnviarCteStratumPlanilha = respeitarEnviarCteStratumPlanilha;
    }

    public short getEnviarCteStratum() {
        return enviarCteStratum;
    }

    public void setEnviarCteStratum(short enviarCteStratum) {
        this.enviarCteStratum = enviarCteStratum;
    }

    public Short getRespeitarPlacaVeiculoPlanilha() {
        return respeitarPlacaVeiculoPlanilha;
    }

    public void setRespeitarPlacaVeiculoPlanilha(Short respeitarPlacaVeiculoPlanilha) {
        this.respeitarPlacaVeiculoPlanilha = respeitarPlacaVeiculoPlanilha;
    }

    public String getPlaca() {
        return placa;
    }

    public void setPlaca(String placa) {
        this.placa = placa;
    }

    public Short getRespeitarTipoCtePlanilha() {
        return respeitarTipoCtePlanilha;
    }

    public void setRespeitarTipoCtePlanilha(Short respeitarTipoCtePlanilha) {
        this.respeitarTipoCtePlanilha = respeitarTipoCtePlanilha;
    }

    public Short getTipoCte() {
        return tipoCte;
    }

    public void setTipoCte(Short tipoCte) {
        this.tipoCte = tipoCte;
    }

    public Short getRespeitarSeriePlanilha() {
        return respeitarSeriePlanilha;
    }

    public void setRespeitarSeriePlanilha(Short respeitarSeriePlanilha) {
        this.respeitarSeriePlanilha = respeitarSeriePlanilha;
    }

    public String getSerie() {
        return serie;
    }

    public void setSerie(String serie) {
        this.serie = serie;
    }

    public Short getRespeitarNumeroPlanilha() {
        return respeitarNumeroPlanilha;
    }

    public void setRespeitarNumeroPlanilha(Short respeitarNumeroPlanilha) {
        this.respeitarNumeroPlanilha = respeitarNumeroPlanilha;
    }

    public Long getNumero() {
        return numero;
    }

    public void setNumero(Long numero) {
        this.numero = numero;
    }
}
