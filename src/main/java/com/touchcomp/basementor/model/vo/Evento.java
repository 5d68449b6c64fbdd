/*
 * Maps table EVENTO to an entity holding flags, formula strings, codes, status numbers, dates, and
 * references to a ClassificacaoEventoFolha and a DeParaTipoEventoDirf. It owns a list of
 * TipoCalculoEvento rows that are saved and deleted together with it. Most flags are primitive
 * shorts that start at 0, while the other numeric columns are boxed and may be null. Equality and
 * hashing follow the generated key, and the printed form is the description or the key.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.UniqueConstraint;

/**
 * UNQ2_EVENTO makes the database reject a second row with the same CODIGO. The entity does not
 * check this itself, so a duplicate only fails when the insert or update is flushed.
 */
@Entity
@Table(name = "EVENTO", uniqueConstraints = @UniqueConstraint(name = "UNQ2_EVENTO", columnNames = {"CODIGO"}))
public class Evento implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_EVENTO")
    @SequenceGenerator(name = "GEN_EVENTO", sequenceName = "GEN_EVENTO", allocationSize = 1)
    @Column(name = "ID_EVENTO")
    private Long identificador;

    // A primitive short, so a new Evento starts with 0 here; the field cannot hold null, so a row
    // whose ATIVO is NULL cannot be loaded into it as is.
    @Column(name = "ATIVO")
    private short ativo;

    @Column(name = "CAMPO", length = 255)
    private String campo;

    @Column(name = "CHAVE", length = 255)
    private String chave;

    // No cascade is set, so the ClassificacaoEventoFolha must already be persisted when this
    // Evento is flushed.
    @ManyToOne
    @JoinColumn(name = "ID_CLASSIFICACAO_EVENTO")
    private ClassificacaoEventoFolha classificacaoEvento;

    // A number separate from identificador; it is the value the unique constraint guards, and the
    // mapping allows it to be null.
    @Column(name = "CODIGO")
    private Long codigo;

    @Column(name = "CODIGO_ESOCIAL", length = 255)
    private String codigoEsocial;

    // A java.sql.Timestamp needs no @Temporal, unlike dataCadastro below, which is a
    // java.util.Date marked TIMESTAMP; both keep the date and the time.
    @Column(name = "DATA_ATUALIZACAO")
    private Timestamp dataAtualizacao;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_CADASTRO")
    private Date dataCadastro;

    @ManyToOne
    @JoinColumn(name = "ID_DE_PARA_TIPO_EVENTO_DIRF")
    private DeParaTipoEventoDirf deParaTipoEventoDirf;

    @Column(name = "DESCRICAO", length = 255)
    private String descricao;

    @Column(name = "DESCRICAO_STATUS", length = 255)
    private String descricaoStatus;

    @Column(name = "ESOC_LOTE_EVENTOS", length = 255)
    private String esocLoteEventos;

    // Like ativo, these primitive short columns read 0 on a new instance until they are set.
    @Column(name = "EVENTO_FIXO_PARA_MEDIA")
    private short eventoFixoParaMedia;

    @Column(name = "EVENTO_PADRAO_RESCISAO")
    private short eventoPadraoRescisao;

    @Column(name = "FIXO")
    private short fixo;

    // Formulas are kept as plain strings of up to 255 characters in a generated schema; nothing in
    // this class parses or checks them.
    @Column(name = "FORMULA", length = 255)
    private String formula;

    @Column(name = "FORMULA_IMPRESSAO_RESCISAO", length = 255)
    private String formulaImpressaoRescisao;

    @Column(name = "IDE_TABELA_RUBRICA", length = 255)
    private String ideTabelaRubrica;

    @Column(name = "INFORMAR_CODIGO_ESOCIAL")
    private short informarCodigoEsocial;

    // From here on the boxed numbers (Short, Integer, Long) keep a NULL from the column as null,
    // so callers must check for null before unboxing them.
    @Column(name = "NR_RECIBO")
    private Short nrRecibo;

    @Column(name = "NR_VERSAO_ESTRUTURA")
    private Integer nrVersaoEstrutura;

    @Column(name = "NUMERO_CONTROLE", length = 255)
    private String numeroControle;

    @Column(name = "NUMERO_VERSAO_REP")
    private Long numeroVersaoRep;

    @Column(name = "REFERENCIA", length = 255)
    private String referencia;

    @Column(name = "SERIAL_LOCAL", length = 255)
    private String serialLocal;

    @Column(name = "STATUS")
    private Short status;

    // mappedBy = "evento" puts the foreign key on TipoCalculoEvento, so each element's own evento
    // reference decides which Evento it is saved under. CascadeType.ALL persists, merges and
    // removes the elements together with this Evento, and orphanRemoval deletes an element's row
    // once it leaves the list. The field starts as an empty list, so a new instance never returns
    // null from the getter.
    @OneToMany(mappedBy = "evento", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<TipoCalculoEvento> tipoCalculoEvento = new ArrayList<>();

    @Column(name = "TIPO_EVENTO")
    private Short tipoEvento;

    @Column(name = "TIPO_EVENTO_PLANILHA")
    private Short tipoEventoPlanilha;

    @Column(name = "TIPO_REFERENCIA_PADRAO")
    private Short tipoReferenciaPadrao;

    // A primitive short like ativo. The column name is shorter than the field name, and it is the
    // column name that must match the table.
    @Column(name = "UTILIZAR_DESCONTO_IMPOSTO_FORMU")
    private short utilizarDescontoImpostoFormula;

    // A NULL VALOR_REFERENCIA_PADRAO stays null, unlike the primitive flags above.
    @Column(name = "VALOR_REFERENCIA_PADRAO")
    private Double valorReferenciaPadrao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public short getAtivo() {
        return ativo;
    }

    public void setAtivo(short ativo) {
        this.ativo = ativo;
    }

    public String getCampo() {
        return campo;
    }

    public void setCampo(String campo) {
        this.campo = campo;
    }

    public String getChave() {
        return chave;
    }

    public void setChave(String chave) {
        this.chave = chave;
    }

    public ClassificacaoEventoFolha getClassificacaoEvento() {
        return classificacaoEvento;
    }

    public void setClassificacaoEvento(ClassificacaoEventoFolha classificacaoEvento) {
        this.classificacaoEvento = classificacaoEvento;
    }

    public Long getCodigo() {
        return codigo;
    }

    public void setCodigo(Long codigo) {
        this.codigo = codigo;
    }

    public String getCodigoEsocial() {
        return codigoEsocial;
    }

    public void setCodigoEsocial(String codigoEsocial) {
        this.codigoEsocial = codigoEsocial;
    }

    public Timestamp getDataAtualizacao() {
        return dataAtualizacao;
    }

    public void setDataAtualizacao(Timestamp dataAtualizacao) {
        this.dataAtualizacao = dataAtualizacao;
    }

    public Date getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public DeParaTipoEventoDirf getDeParaTipoEventoDirf() {
        return deParaTipoEventoDirf;
    }

    public void setDeParaTipoEventoDirf(DeParaTipoEventoDirf deParaTipoEventoDirf) {
        this.deParaTipoEventoDirf = deParaTipoEventoDirf;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getDescricaoStatus() {
        return descricaoStatus;
    }

    public void setDescricaoStatus(String descricaoStatus) {
        this.descricaoStatus = descricaoStatus;
    }

    public String getEsocLoteEventos() {
        return esocLoteEventos;
    }

    public void setEsocLoteEventos(String esocLoteEventos) {
        this.esocLoteEventos = esocLoteEventos;
    }

    public short getEventoFixoParaMedia() {
        return eventoFixoParaMedia;
    }

    public void setEventoFixoParaMedia(short eventoFixoParaMedia) {
        this.eventoFixoParaMedia = eventoFixoParaMedia;
    }

    public short getEventoPadraoRescisao() {
        return eventoPadraoRescisao;
    }

    public void setEventoPadraoRescisao(short eventoPadraoRescisao) {
        this.eventoPadraoRescisao = eventoPadraoRescisao;
    }

    public short getFixo() {
        return fixo;
    }

    public void setFixo(short fixo) {
        this.fixo = fixo;
    }

    public String getFormula() {
        return formula;
    }

    public void setFormula(String formula) {
        this.formula = formula;
    }

    public String getFormulaImpressaoRescisao() {
        return formulaImpressaoRescisao;
    }

    public void setFormulaImpressaoRescisao(String formulaImpressaoRescisao) {
        this.formulaImpressaoRescisao = formulaImpressaoRescisao;
    }

    public String getIdeTabelaRubrica() {
        return ideTabelaRubrica;
    }

    public void setIdeTabelaRubrica(String ideTabelaRubrica) {
        this.ideTabelaRubrica = ideTabelaRubrica;
    }

    public short getInformarCodigoEsocial() {
        return informarCodigoEsocial;
    }

    public void setInformarCodigoEsocial(short informarCodigoEsocial) {
        this.informarCodigoEsocial = informarCodigoEsocial;
    }

    public Short getNrRecibo() {
        return nrRecibo;
    }

    public void setNrRecibo(Short nrRecibo) {
        this.nrRecibo = nrRecibo;
    }

    public Integer getNrVersaoEstrutura() {
        return nrVersaoEstrutura;
    }

    public void setNrVersaoEstrutura(Integer nrVersaoEstrutura) {
        this.nrVersaoEstrutura = nrVersaoEstrutura;
    }

    public String getNumeroControle() {
        return numeroControle;
    }

    public void setNumeroControle(String numeroControle) {
        this.numeroControle = numeroControle;
    }

    public Long getNumeroVersaoRep() {
        return numeroVersaoRep;
    }

    public void setNumeroVersaoRep(Long numeroVersaoRep) {
        this.numeroVersaoRep = numeroVersaoRep;
    }

    public String getReferencia() {
        return referencia;
    }

    public void setReferencia(String referencia) {
        this.referencia = referencia;
    }

    public String getSerialLocal() {
        return serialLocal;
    }

    public void setSerialLocal(String serialLocal) {
        this.serialLocal = serialLocal;
    }

    public Short getStatus() {
        return status;
    }

    public void setStatus(Short status) {
        this.status = status;
    }

    // Returns the managed list itself, so adding to it or removing from it changes what is saved,
    // and a removal deletes that row through orphanRemoval.
    public List<TipoCalculoEvento> getTipoCalculoEvento() {
        return tipoCalculoEvento;
    }

    // The field becomes whatever ColecaoPersistente.repor returns for the current list and the
    // given one, not the given list itself. Hibernate rejects an orphanRemoval collection whose
    // reference was replaced on a managed entity, so the new list should not be assigned directly.
    public void setTipoCalculoEvento(List<TipoCalculoEvento> tipoCalculoEvento) {
        this.tipoCalculoEvento = ColecaoPersistente.repor(this.tipoCalculoEvento, tipoCalculoEvento);
    }

    public Short getTipoEvento() {
        return tipoEvento;
    }

    public void setTipoEvento(Short tipoEvento) {
        this.tipoEvento = tipoEvento;
    }

    public Short getTipoEventoPlanilha() {
        return tipoEventoPlanilha;
    }

    public void setTipoEventoPlanilha(Short tipoEventoPlanilha) {
        this.tipoEventoPlanilha = tipoEventoPlanilha;
    }

    public Short getTipoReferenciaPadrao() {
        return tipoReferenciaPadrao;
    }

    public void setTipoReferenciaPadrao(Short tipoReferenciaPadrao) {
        this.tipoReferenciaPadrao = tipoReferenciaPadrao;
    }

    public short getUtilizarDescontoImpostoFormula() {
        return utilizarDescontoImpostoFormula;
    }

    public void setUtilizarDescontoImpostoFormula(short utilizarDescontoImpostoFormula) {
        this.utilizarDescontoImpostoFormula = utilizarDescontoImpostoFormula;
    }

    public Double getValorReferenciaPadrao() {
        return valorReferenciaPadrao;
    }

    public void setValorReferenciaPadrao(Double valorReferenciaPadrao) {
        this.valorReferenciaPadrao = valorReferenciaPadrao;
    }

    // A non-null key must match; CODIGO, although unique, plays no part in equality.
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Evento)) {
            return false;
        }
        return identificador != null && identificador.equals(((Evento) other).getIdentificador());
    }

    // Switches from the identity hash to the key's hash when the key is assigned, so a new Evento
    // should stay out of hash-based sets until it has been saved.
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    // Prints the description, or the key when the description is null; String.valueOf on a
    // non-null String returns that String unchanged.
    @Override
    public String toString() {
        return descricao != null ? String.valueOf(descricao) : String.valueOf(identificador);
    }
}
