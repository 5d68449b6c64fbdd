/*
 * Maps TIPO_CALCULO_EVENTO, which ties an Evento to a TipoCalculo and records a start date, a set
 * of short-valued flags and links to several Esoc rubric entities for that pairing. Primitive
 * short flags start at 0 and can never be null. Boxed Short flags start null, except the three
 * media fields that default to 0. Several many-to-one fields point back into this same table,
 * linking one setup to others named for DSR parts, termination and tpAtestado. Child EsocPreEvento
 * rows are held in preEventosEsocial and follow this entity through cascading and orphan removal.
 */
package com.touchcomp.basementor.model.vo;

import com.touchcomp.basementor.model.interfaces.InterfaceVOEsocial;

import java.io.Serializable;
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

@Entity
@Table(name = "TIPO_CALCULO_EVENTO")
public class TipoCalculoEvento implements Serializable, InterfaceVOEsocial {

    /**
     * allocationSize 1 makes each insert take one value from GEN_TIPO_CALCULO_EVENTO, with no ids
     * reserved ahead.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_TIPO_CALCULO_EVENTO")
    @SequenceGenerator(name = "GEN_TIPO_CALCULO_EVENTO", sequenceName = "GEN_TIPO_CALCULO_EVENTO", allocationSize = 1)
    @Column(name = "ID_TIPO_CALCULO_EVENTO")
    private Long identificador;

    /**
     * A primitive short, so a new instance has ativo 0 and the column is always written with a
     * number, never null.
     */
    @Column(name = "ATIVO")
    private short ativo;

    /**
     * A boxed Short, so null is distinct from 0 here, and code that unboxes it must handle null
     * first.
     */
    @Column(name = "CALCULAR_INTEGRALMENTE_RECISAO")
    private Short calcularIntegralmenteRecisao;

    @Column(name = "COMPE_DRS_HORA_EXTRA")
    private Short compeDRSHoraExtra;

    /**
     * The primitive short flags in this class all start at 0 on a new instance, unlike the Short
     * ones, which start null.
     */
    @Column(name = "COMPOE_CUSTO_COLABORADOR")
    private short compoeCustoColaborador;

    @Column(name = "COMPOE_DSR_ADD_NOTURNO")
    private Short compoeDSRAddNoturno;

    @Column(name = "COMPOE_DSR_COMISSAO")
    private Short compoeDSRComissao;

    @Column(name = "COMPOE_DIRF")
    private short compoeDirf;

    @Column(name = "COMPOE_DISSIDIO_COLETIVO")
    private short compoeDissidioColetivo;

    @Column(name = "COMPOE_GRRF")
    private Short compoeGRRF;

    @Column(name = "COMPOE_GRRF13")
    private Short compoeGRRF13;

    @Column(name = "COMPOE_IRRF_PPL")
    private short compoeIrrfPPL;

    @Column(name = "COMPOE_MARGEM_ECONSIGNADO")
    private short compoeMargemEconsignado;

    @Column(name = "COMPOE_RAIS")
    private short compoeRais;

    @Column(name = "CONVERTER_RERENCIA_HORA")
    private Short converterRerenciaHora;

    /**
     * TIMESTAMP keeps the date and the time of day of DATA_INICIO.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_INICIO")
    private Date dataInicio;

    @Column(name = "DEDUZIR_BANCO_HORAS")
    private short deduzirBancoHoras;

    @Column(name = "DESCARTAR_PARA_PAGAMENTO_PENSAO")
    private short descartarParaPagamentoPensao;

    @Column(name = "DESCARTAR_RUBRICA_ESOCIAL")
    private short descartarRubricaEsocial;

    /**
     * Each Esoc link below is an optional many-to-one foreign key. A null value leaves its column
     * null, and one rubric row may serve many event setups.
     */
    @ManyToOne
    @JoinColumn(name = "ID_ESOC_RUBRICA_FGTS")
    private EsocRubricaFgts esocRubricaFgts;

    @ManyToOne
    @JoinColumn(name = "ID_ESOC_RUBRICA_IRRF")
    private EsocRubricaIrrf esocRubricaIrrf;

    @ManyToOne
    @JoinColumn(name = "ID_ESOC_RUBRICA_PIS_PASEP")
    private EsocRubricaPisPasep esocRubricaPisPasep;

    @ManyToOne
    @JoinColumn(name = "ID_ESOC_RUBRICA_PREVIDENCIA")
    private EsocRubricaPrevidencia esocRubricaPrevidencia;

    @ManyToOne
    @JoinColumn(name = "ID_ESOC_RUBRICA_SINDICAL")
    private EsocRubricaContribuicaoSindical esocRubricaSindical;

    @ManyToOne
    @JoinColumn(name = "ID_ESOC_RUBRICAS_FOLHA_PAGAMENT")
    private EsocRubricasFolhaPagamento esocRubricasFolhaPagamento;

    /**
     * This is the same EsocTipoRubrica type that TipoCalculo links to. The two references are
     * stored in separate tables, and nothing in this class keeps them in agreement.
     */
    @ManyToOne
    @JoinColumn(name = "ID_ESOC_TIPO_RUBRICA")
    private EsocTipoRubrica esocTipoRubrica;

    /**
     * Evento supplies the code and description that toString prints; without it, the label drops
     * to the bare id.
     */
    @ManyToOne
    @JoinColumn(name = "ID_EVENTO")
    private Evento evento;

    @Column(name = "INCIDENCIA_FGTS")
    private short incidenciaFgts;

    @Column(name = "INCIDENCIA_INSS")
    private Short incidenciaInss;

    @Column(name = "INCIDENCIA_IRRF")
    private Short incidenciaIrrf;

    @Column(name = "INCIDENCIA_PIS")
    private short incidenciaPis;

    @Column(name = "INCIDENCIA_RECISAO_INDENIZADO")
    private short incidenciaRecisaoIndenizado;

    @Column(name = "INCIDENCIA_RECISAO_TRABALHADO")
    private short incidenciaRecisaoTrabalhado;

    @Column(name = "INCIDENCIA_SALARIO_FAMILIA")
    private Short incidenciaSalarioFamilia;

    /**
     * Initialised to 0, so a new setup stores 0 rather than null unless the setter replaces it;
     * the setter still accepts null.
     */
    @Column(name = "MEDIA13_SALARIO")
    private Short media13Salario = 0;

    /**
     * Unlike media13Salario, mediaAvisoPrevio and mediaFerias, this field has no default and
     * starts null.
     */
    @Column(name = "MEDIA_AFASTAMENTOS")
    private Short mediaAfastamentos;

    @Column(name = "MEDIA_AVISO_PREVIO")
    private Short mediaAvisoPrevio = 0;

    @Column(name = "MEDIA_FERIAS")
    private Short mediaFerias = 0;

    /**
     * mappedBy makes the tipoCalculo field of EsocPreEvento own the foreign key, so adding a child
     * here without setting that field leaves its column unset. Cascade ALL carries persist, merge
     * and remove to the children, and orphanRemoval deletes a child row once it leaves this list.
     * Starting with an empty ArrayList keeps the getter from returning null on new instances.
     */
    @OneToMany(mappedBy = "tipoCalculo", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<EsocPreEvento> preEventosEsocial = new ArrayList<>();

    @Column(name = "TIPO_BUSCA_PONTO")
    private Short tipoBuscaPonto;

    /**
     * An optional link to the TipoCalculo whose toString this class appends in parentheses to its
     * own label.
     */
    @ManyToOne
    @JoinColumn(name = "ID_TIPO_CALCULO")
    private TipoCalculo tipoCalculo;

    /**
     * The TipoCalculoEvento fields from here on are self-references into TIPO_CALCULO_EVENTO
     * through separate columns. Each is nullable and is set independently of the others.
     */
    @ManyToOne
    @JoinColumn(name = "ID_TIPO_CALCULO_DSR_ADD_NOTURNO")
    private TipoCalculoEvento tipoCalculoDSRAddNoturno;

    @ManyToOne
    @JoinColumn(name = "ID_TIPO_CALCULO_DSR_COMISSAO")
    private TipoCalculoEvento tipoCalculoDSRComissao;

    @ManyToOne
    @JoinColumn(name = "ID_TIPO_CALCULO_DSR_HORA_EXTRA")
    private TipoCalculoEvento tipoCalculoDSRHoraExtra;

    @ManyToOne
    @JoinColumn(name = "ID_TIPO_CALCULO_EVENTO_RECISAO")
    private TipoCalculoEvento tipoCalculoEventoRecisao;

    @ManyToOne
    @JoinColumn(name = "ID_TP_ATESTADO")
    private TipoCalculoEvento tpAtestado;

    @Column(name = "VALOR_FIXO")
    private Short valorFixo;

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

    public Short getCalcularIntegralmenteRecisao() {
        return calcularIntegralmenteRecisao;
    }

    public void setCalcularIntegralmenteRecisao(Short calcularIntegralmenteRecisao) {
        this.calcularIntegralmenteRecisao = calcularIntegralmenteRecisao;
    }

    public Short getCompeDRSHoraExtra() {
        return compeDRSHoraExtra;
    }

    public void setCompeDRSHoraExtra(Short compeDRSHoraExtra) {
        this.compeDRSHoraExtra = compeDRSHoraExtra;
    }

    public short getCompoeCustoColaborador() {
        return compoeCustoColaborador;
    }

    public void setCompoeCustoColaborador(short compoeCustoColaborador) {
        this.compoeCustoColaborador = compoeCustoColaborador;
    }

    public Short getCompoeDSRAddNoturno() {
        return compoeDSRAddNoturno;
    }

    public void setCompoeDSRAddNoturno(Short compoeDSRAddNoturno) {
        this.compoeDSRAddNoturno = compoeDSRAddNoturno;
    }

    public Short getCompoeDSRComissao() {
        return compoeDSRComissao;
    }

    public void setCompoeDSRComissao(Short compoeDSRComissao) {
        this.compoeDSRComissao = compoeDSRComissao;
    }

    public short getCompoeDirf() {
        return compoeDirf;
    }

    public void setCompoeDirf(short compoeDirf) {
        this.compoeDirf = compoeDirf;
    }

    public short getCompoeDissidioColetivo() {
        return compoeDissidioColetivo;
    }

    public void setCompoeDissidioColetivo(short compoeDissidioColetivo) {
        this.compoeDissidioColetivo = compoeDissidioColetivo;
    }

    public Short getCompoeGRRF() {
        return compoeGRRF;
    }

    public void setCompoeGRRF(Short compoeGRRF) {
        this.compoeGRRF = compoeGRRF;
    }

    public Short getCompoeGRRF13() {
        return compoeGRRF13;
    }

    public void setCompoeGRRF13(Short compoeGRRF13) {
        this.compoeGRRF13 = compoeGRRF13;
    }

    public short getCompoeIrrfPPL() {
        return compoeIrrfPPL;
    }

    public void setCompoeIrrfPPL(short compoeIrrfPPL) {
        this.compoeIrrfPPL = compoeIrrfPPL;
    }

    public short getCompoeMargemEconsignado() {
        return compoeMargemEconsignado;
    }

    public void setCompoeMargemEconsignado(short compoeMargemEconsignado) {
        this.compoeMargemEconsignado = compoeMargemEconsignado;
    }

    public short getCompoeRais() {
        return compoeRais;
    }

    public void setCompoeRais(short compoeRais) {
        this.compoeRais = compoeRais;
    }

    public Short getConverterRerenciaHora() {
        return converterRerenciaHora;
    }

    public void setConverterRerenciaHora(Short converterRerenciaHora) {
        this.converterRerenciaHora = converterRerenciaHora;
    }

    public Date getDataInicio() {
        return dataInicio;
    }

    public void setDataInicio(Date dataInicio) {
        this.dataInicio = dataInicio;
    }

    public short getDeduzirBancoHoras() {
        return deduzirBancoHoras;
    }

    public void setDeduzirBancoHoras(short deduzirBancoHoras) {
        this.deduzirBancoHoras = deduzirBancoHoras;
    }

    public short getDescartarParaPagamentoPensao() {
        return descartarParaPagamentoPensao;
    }

    public void setDescartarParaPagamentoPensao(short descartarParaPagamentoPensao) {
        this.descartarParaPagamentoPensao = descartarParaPagamentoPensao;
    }

    public short getDescartarRubricaEsocial() {
        return descartarRubricaEsocial;
    }

    public void setDescartarRubricaEsocial(short descartarRubricaEsocial) {
        this.descartarRubricaEsocial = descartarRubricaEsocial;
    }

    public EsocRubricaFgts getEsocRubricaFgts() {
        return esocRubricaFgts;
    }

    public void setEsocRubricaFgts(EsocRubricaFgts esocRubricaFgts) {
        this.esocRubricaFgts = esocRubricaFgts;
    }

    public EsocRubricaIrrf getEsocRubricaIrrf() {
        return esocRubricaIrrf;
    }

    public void setEsocRubricaIrrf(EsocRubricaIrrf esocRubricaIrrf) {
        this.esocRubricaIrrf = esocRubricaIrrf;
    }

    public EsocRubricaPisPasep getEsocRubricaPisPasep() {
        return esocRubricaPisPasep;
    }

    public void setEsocRubricaPisPasep(EsocRubricaPisPasep esocRubricaPisPasep) {
        this.esocRubricaPisPasep = esocRubricaPisPasep;
    }

    public EsocRubricaPrevidencia getEsocRubricaPrevidencia() {
        return esocRubricaPrevidencia;
    }

    public void setEsocRubricaPrevidencia(EsocRubricaPrevidencia esocRubricaPrevidencia) {
        this.esocRubricaPrevidencia = esocRubricaPrevidencia;
    }

    public EsocRubricaContribuicaoSindical getEsocRubricaSindical() {
        return esocRubricaSindical;
    }

    public void setEsocRubricaSindical(EsocRubricaContribuicaoSindical esocRubricaSindical) {
        this.esocRubricaSindical = esocRubricaSindical;
    }

    public EsocRubricasFolhaPagamento getEsocRubricasFolhaPagamento() {
        return esocRubricasFolhaPagamento;
    }

    public void setEsocRubricasFolhaPagamento(EsocRubricasFolhaPagamento esocRubricasFolhaPagamento) {
        this.esocRubricasFolhaPagamento = esocRubricasFolhaPagamento;
    }

    public EsocTipoRubrica getEsocTipoRubrica() {
        return esocTipoRubrica;
    }

    public void setEsocTipoRubrica(EsocTipoRubrica esocTipoRubrica) {
        this.esocTipoRubrica = esocTipoRubrica;
    }

    public Evento getEvento() {
        return evento;
    }

    public void setEvento(Evento evento) {
        this.evento = evento;
    }

    public short getIncidenciaFgts() {
        return incidenciaFgts;
    }

    public void setIncidenciaFgts(short incidenciaFgts) {
        this.incidenciaFgts = incidenciaFgts;
    }

    /**
     * Returns the boxed value, which is null when unset; assigning it to a short variable then
     * throws NullPointerException.
     */
    public Short getIncidenciaInss() {
        return incidenciaInss;
    }

    public void setIncidenciaInss(Short incidenciaInss) {
        this.incidenciaInss = incidenciaInss;
    }

    public Short getIncidenciaIrrf() {
        return incidenciaIrrf;
    }

    public void setIncidenciaIrrf(Short incidenciaIrrf) {
        this.incidenciaIrrf = incidenciaIrrf;
    }

    public short getIncidenciaPis() {
        return incidenciaPis;
    }

    public void setIncidenciaPis(short incidenciaPis) {
        this.incidenciaPis = incidenciaPis;
    }

    public short getIncidenciaRecisaoIndenizado() {
        return incidenciaRecisaoIndenizado;
    }

    public void setIncidenciaRecisaoIndenizado(short incidenciaRecisaoIndenizado) {
        this.incidenciaRecisaoIndenizado = incidenciaRecisaoIndenizado;
    }

    public short getIncidenciaRecisaoTrabalhado() {
        return incidenciaRecisaoTrabalhado;
    }

    public void setIncidenciaRecisaoTrabalhado(short incidenciaRecisaoTrabalhado) {
        this.incidenciaRecisaoTrabalhado = incidenciaRecisaoTrabalhado;
    }

    public Short getIncidenciaSalarioFamilia() {
        return incidenciaSalarioFamilia;
    }

    public void setIncidenciaSalarioFamilia(Short incidenciaSalarioFamilia) {
        this.incidenciaSalarioFamilia = incidenciaSalarioFamilia;
    }

    /**
     * Returns 0 for a new instance because of the field default, but returns null if the setter
     * was given null.
     */
    public Short getMedia13Salario() {
        return media13Salario;
    }

    public void setMedia13Salario(Short media13Salario) {
        this.media13Salario = media13Salario;
    }

    public Short getMediaAfastamentos() {
        return mediaAfastamentos;
    }

    public void setMediaAfastamentos(Short mediaAfastamentos) {
        this.mediaAfastamentos = mediaAfastamentos;
    }

    public Short getMediaAvisoPrevio() {
        return mediaAvisoPrevio;
    }

    public void setMediaAvisoPrevio(Short mediaAvisoPrevio) {
        this.mediaAvisoPrevio = mediaAvisoPrevio;
    }

    public Short getMediaFerias() {
        return mediaFerias;
    }

    public void setMediaFerias(Short mediaFerias) {
        this.mediaFerias = mediaFerias;
    }

    /**
     * Returns the list held in the field itself, so changes made through it are the ones that
     * cascading and orphan removal act on.
     */
    public List<EsocPreEvento> getPreEventosEsocial() {
        return preEventosEsocial;
    }

    public void setPreEventosEsocial(List<EsocPreEvento> preEventosEsocial) {
        // The field is set to whatever ColecaoPersistente.repor returns for the current list and
        // the argument, not to the argument directly.
        this.preEventosEsocial = ColecaoPersistente.repor(this.preEventosEsocial, preEventosEsocial);
    }

    public Short getTipoBuscaPonto() {
        return tipoBuscaPonto;
    }

    public void setTipoBuscaPonto(Short tipoBuscaPonto) {
        this.tipoBuscaPonto = tipoBuscaPonto;
    }

    public TipoCalculo getTipoCalculo() {
        return tipoCalculo;
    }

    public void setTipoCalculo(TipoCalculo tipoCalculo) {
        this.tipoCalculo = tipoCalculo;
    }

    public TipoCalculoEvento getTipoCalculoDSRAddNoturno() {
        return tipoCalculoDSRAddNoturno;
    }

    public void setTipoCalculoDSRAddNoturno(TipoCalculoEvento tipoCalculoDSRAddNoturno) {
        this.tipoCalculoDSRAddNoturno = tipoCalculoDSRAddNoturno;
    }

    public TipoCalculoEvento getTipoCalculoDSRComissao() {
        return tipoCalculoDSRComissao;
    }

    public void setTipoCalculoDSRComissao(TipoCalculoEvento tipoCalculoDSRComissao) {
        this.tipoCalculoDSRComissao = tipoCalculoDSRComissao;
    }

    public TipoCalculoEvento getTipoCalculoDSRHoraExtra() {
        return tipoCalculoDSRHoraExtra;
    }

    public void setTipoCalculoDSRHoraExtra(TipoCalculoEvento tipoCalculoDSRHoraExtra) {
        this.tipoCalculoDSRHoraExtra = tipoCalculoDSRHoraExtra;
    }

    public TipoCalculoEvento getTipoCalculoEventoRecisao() {
        return tipoCalculoEventoRecisao;
    }

    public void setTipoCalculoEventoRecisao(TipoCalculoEvento tipoCalculoEventoRecisao) {
        this.tipoCalculoEventoRecisao = tipoCalculoEventoRecisao;
    }

    public TipoCalculoEvento getTpAtestado() {
        return tpAtestado;
    }

    public void setTpAtestado(TipoCalculoEvento tpAtestado) {
        this.tpAtestado = tpAtestado;
    }

    public Short getValorFixo() {
        return valorFixo;
    }

    public void setValorFixo(Short valorFixo) {
        this.valorFixo = valorFixo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TipoCalculoEvento)) {
            return false;
        }
        // A setup with a null id equals only itself; two loaded copies with id 5 are equal
        // whatever their flags hold.
        return identificador != null && identificador.equals(((TipoCalculoEvento) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The hash follows the id once it is set, and uses identityHashCode before that, matching
        // equals for unsaved instances.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // An evento with code 101 and description Base, plus a tipoCalculo described as Mensal,
        // gives "101 - Base (Mensal)". Without tipoCalculo the parenthesis is dropped, and without
        // evento only the id is shown. A null code or description inside evento prints as the text
        // null.
        return evento != null ? evento.getCodigo() + " - " + evento.getDescricao() + (tipoCalculo != null ? " (" + tipoCalculo + ")" : "")
                : String.valueOf(identificador);
    }
}
