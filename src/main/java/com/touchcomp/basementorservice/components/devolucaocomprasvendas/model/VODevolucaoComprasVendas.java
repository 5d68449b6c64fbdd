/*
 * Carries one return through its steps. gerarNota reads Params and notasOrigem, whose grade lines
 * hold the quantities to return, and writes the generated invoice into Out. salvar persists Out's
 * invoice, titles and write-off groups and copies several Params flags onto the saved record. The
 * list and the two nested parts start as empty instances, so the getters give usable objects until
 * a setter replaces them.
 */
package com.touchcomp.basementorservice.components.devolucaocomprasvendas.model;

import com.touchcomp.basementor.model.vo.CentroEstoque;
import com.touchcomp.basementor.model.vo.ClassificacaoVendas;
import com.touchcomp.basementor.model.vo.CondicoesPagamento;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.GrupoDeBaixa;
import com.touchcomp.basementor.model.vo.ModeloDocFiscal;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.NotaFiscalTerceiros;
import com.touchcomp.basementor.model.vo.PlanoConta;
import com.touchcomp.basementor.model.vo.SituacaoDocumento;
import com.touchcomp.basementor.model.vo.Titulo;
import com.touchcomp.basementor.model.vo.UnidadeFatCliente;
import com.touchcomp.basementor.model.vo.UnidadeFatFornecedor;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.interfaces.VODocumento;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Data of a sales/purchase return wizard: the source documents with the quantities returned,
 * the choices of the user (Params) and what the return produced (Out).
 */
public class VODevolucaoComprasVendas {

    /**
     * Order matters: item numbers follow this order, and the first own invoice, order or NFC-e
     * with a customer supplies the default customer unit.
     */
    private List<VODocumento> notasOrigem = new ArrayList<>();
    /**
     * Both steps read Params and Out through the getters when called, so replacing one between
     * gerarNota and salvar changes what salvar sees.
     */
    private Params params = new Params();
    private Out out = new Out();

    public List<VODocumento> getNotasOrigem() {
        return notasOrigem;
    }

    /**
     * Takes a raw List, so an element that is not a VODocumento fails only when code iterating
     * getNotasOrigem reads it.
     */
    public void setNotasOrigem(List notasOrigem) {
        this.notasOrigem = notasOrigem;
    }

    public Params getParams() {
        return params;
    }

    public void setParams(Params params) {
        this.params = params;
    }

    public Out getOut() {
        return out;
    }

    public void setOut(Out out) {
        this.out = out;
    }

    /**
     * Choices made in the wizard; flags are 0/1.
     */
    public static class Params {

        /**
         * Stock center put on every generated item and grade line, for either invoice type.
         */
        private CentroEstoque centroEstoque;
        private ClassificacaoVendas classificacaoVendas;
        /**
         * Copied to the generated invoice together with parcelas, with no default.
         */
        private CondicoesPagamento condicoesPagamento;
        private Date dataLancamentoEstornoComissao;
        /**
         * devolucaoTroca, gerarLancamentoEstornoComissao, gerarTituloBaixaDevolucao,
         * tipoBaixaDevolucao and tipoDevolucao are copied unchanged onto the saved return record.
         */
        private Short devolucaoTroca;
        private Short gerarLancamentoEstornoComissao;
        private Short gerarTituloBaixaDevolucao;
        private Short naoGerarLancAdicional;
        /**
         * Required, since gerarNota throws without it. For an own invoice it supplies the default
         * document model and series, the direction of the grade lines and the fiscal model lookup.
         * Third-party items carry it directly.
         */
        private NaturezaOperacao naturezaOperacao;
        private String parcelas;
        private Short respeitarPlanoContaClienteFornecedor;
        /**
         * When a respeitarAliquota flag is 1, the ICMS, IPI, or PIS and COFINS rates of the source
         * own-invoice item go into the new item's book entry. All three flags are also copied onto
         * the saved return record.
         */
        private Short respeitarAliquotaIpiDevolucao;
        private Short respeitarAliquotaIcmsDevolucao;
        private Short respeitarAliquotaPisCofinsDevolucao;
        private Short calcularSTDespAcessorias;
        private Short tipoBaixaDevolucao;
        private Short tipoDevolucao;
        /**
         * 1 builds a third-party invoice; any other value, null included, builds an own invoice.
         */
        private Short tipoNota;
        private Short informarPlanosConta;
        private PlanoConta planoContaDebito;
        private PlanoConta planoContaCredito;
        private Short gerarCupomDesconto;
        /**
         * Set on the generated invoice and, for an own invoice, also passed to the tax
         * calculation.
         */
        private SituacaoDocumento situacaoDocumento;
        /**
         * For an own invoice null means now; a third-party invoice copies it as is.
         */
        private Date dataEmissao;
        /**
         * For an own invoice null falls back to the emission date. For a third-party invoice it
         * becomes the entry date and is also stamped on each grade line.
         */
        private Date dataEntradaSaida;
        private Short tipoCliente;
        private Short faturadoSuframa;
        private String suframa;
        private Short copiarEnderecoRetirada;
        private Short copiarEnderecoEntrega;
        /**
         * Own invoices only. When null, the first suitable source document supplies the customer,
         * and gerarNota throws if none can.
         */
        private UnidadeFatCliente unidadeFatCliente;
        /**
         * When null, an own invoice falls back to the nature's model; a third-party invoice takes
         * it as is.
         */
        private ModeloDocFiscal modeloDocFiscal;
        /**
         * Read only when building a third-party invoice.
         */
        private Date dataCompetencia;
        /**
         * When null, an own invoice takes the next number after the highest for its company,
         * series and model; a third-party invoice copies the value as is.
         */
        private Integer numeroNota;
        /**
         * When null, an own invoice uses the nature's series for the company, or "1" when that is
         * null too.
         */
        private String serie;
        /**
         * Copied unchanged to a third-party invoice only.
         */
        private String chaveNFe;
        /**
         * Supplier of a third-party invoice; the own-invoice path does not read it.
         */
        private UnidadeFatFornecedor unidadeFatFornecedor;

        public CentroEstoque getCentroEstoque() {
            return centroEstoque;
        }

        public void setCentroEstoque(CentroEstoque centroEstoque) {
            this.centroEstoque = centroEstoque;
        }

        public ClassificacaoVendas getClassificacaoVendas() {
            return classificacaoVendas;
        }

        public void setClassificacaoVendas(ClassificacaoVendas classificacaoVendas) {
            this.classificacaoVendas = classificacaoVendas;
        }

        public CondicoesPagamento getCondicoesPagamento() {
            return condicoesPagamento;
        }

        public void setCondicoesPagamento(CondicoesPagamento condicoesPagamento) {
            this.condicoesPagamento = condicoesPagamento;
        }

        public Date getDataLancamentoEstornoComissao() {
            return dataLancamentoEstornoComissao;
        }

        public void setDataLancamentoEstornoComissao(Date dataLancamentoEstornoComissao) {
            this.dataLancamentoEstornoComissao = dataLancamentoEstornoComissao;
        }

        public Short getDevolucaoTroca() {
            return devolucaoTroca;
        }

        public void setDevolucaoTroca(Short devolucaoTroca) {
            this.devolucaoTroca = devolucaoTroca;
        }

        public Short getGerarLancamentoEstornoComissao() {
            return gerarLancamentoEstornoComissao;
        }

        public void setGerarLancamentoEstornoComissao(Short gerarLancamentoEstornoComissao) {
            this.gerarLancamentoEstornoComissao = gerarLancamentoEstornoComissao;
        }

        public Short getGerarTituloBaixaDevolucao() {
            return gerarTituloBaixaDevolucao;
        }

        public void setGerarTituloBaixaDevolucao(Short gerarTituloBaixaDevolucao) {
            this.gerarTituloBaixaDevolucao = gerarTituloBaixaDevolucao;
        }

        public Short getNaoGerarLancAdicional() {
            return naoGerarLancAdicional;
        }

        public void setNaoGerarLancAdicional(Short naoGerarLancAdicional) {
            this.naoGerarLancAdicional = naoGerarLancAdicional;
        }

        public NaturezaOperacao getNaturezaOperacao() {
            return naturezaOperacao;
        }

        public void setNaturezaOperacao(NaturezaOperacao naturezaOperacao) {
            this.naturezaOperacao = naturezaOperacao;
        }

        public String getParcelas() {
            return parcelas;
        }

        public void setParcelas(String parcelas) {
            this.parcelas = parcelas;
        }

        public Short getRespeitarPlanoContaClienteFornecedor() {
            return respeitarPlanoContaClienteFornecedor;
        }

        public void setRespeitarPlanoContaClienteFornecedor(Short respeitarPlanoContaClienteFornecedor) {
            this.respeitarPlanoContaClienteFornecedor = respeitarPlanoContaClienteFornecedor;
        }

        public Short getRespeitarAliquotaIpiDevolucao() {
            return respeitarAliquotaIpiDevolucao;
        }

        public void setRespeitarAliquotaIpiDevolucao(Short respeitarAliquotaIpiDevolucao) {
            this.respeitarAliquotaIpiDevolucao = respeitarAliquotaIpiDevolucao;
        }

        public Short getRespeitarAliquotaIcmsDevolucao() {
            return respeitarAliquotaIcmsDevolucao;
        }

        public void setRespeitarAliquotaIcmsDevolucao(Short respeitarAliquotaIcmsDevolucao) {
            this.respeitarAliquotaIcmsDevolucao = respeitarAliquotaIcmsDevolucao;
        }

        public Short getRespeitarAliquotaPisCofinsDevolucao() {
            return respeitarAliquotaPisCofinsDevolucao;
        }

        public void setRespeitarAliquotaPisCofinsDevolucao(Short respeitarAliquotaPisCofinsDevolucao) {
            this.respeitarAliquotaPisCofinsDevolucao = respeitarAliquotaPisCofinsDevolucao;
        }

        public Short getCalcularSTDespAcessorias() {
            return calcularSTDespAcessorias;
        }

        public void setCalcularSTDespAcessorias(Short calcularSTDespAcessorias) {
            this.calcularSTDespAcessorias = calcularSTDespAcessorias;
        }

        public Short getTipoBaixaDevolucao() {
            return tipoBaixaDevolucao;
        }

        public void setTipoBaixaDevolucao(Short tipoBaixaDevolucao) {
            this.tipoBaixaDevolucao = tipoBaixaDevolucao;
        }

        public Short getTipoDevolucao() {
            return tipoDevolucao;
        }

        public void setTipoDevolucao(Short tipoDevolucao) {
            this.tipoDevolucao = tipoDevolucao;
        }

        public Short getTipoNota() {
            return tipoNota;
        }

        public void setTipoNota(Short tipoNota) {
            this.tipoNota = tipoNota;
        }

        public Short getInformarPlanosConta() {
            return informarPlanosConta;
        }

        public void setInformarPlanosConta(Short informarPlanosConta) {
            this.informarPlanosConta = informarPlanosConta;
        }

        public PlanoConta getPlanoContaDebito() {
            return planoContaDebito;
        }

        public void setPlanoContaDebito(PlanoConta planoContaDebito) {
            this.planoContaDebito = planoContaDebito;
        }

        public PlanoConta getPlanoContaCredito() {
            return planoContaCredito;
        }

        public void setPlanoContaCredito(PlanoConta planoContaCredito) {
            this.planoContaCredito = planoContaCredito;
        }

        public Short getGerarCupomDesconto() {
            return gerarCupomDesconto;
        }

        public void setGerarCupomDesconto(Short gerarCupomDesconto) {
            this.gerarCupomDesconto = gerarCupomDesconto;
        }

        public SituacaoDocumento getSituacaoDocumento() {
            return situacaoDocumento;
        }

        public void setSituacaoDocumento(SituacaoDocumento situacaoDocumento) {
            this.situacaoDocumento = situacaoDocumento;
        }

        public Date getDataEmissao() {
            return dataEmissao;
        }

        public void setDataEmissao(Date dataEmissao) {
            this.dataEmissao = dataEmissao;
        }

        public Date getDataEntradaSaida() {
            return dataEntradaSaida;
        }

        public void setDataEntradaSaida(Date dataEntradaSaida) {
            this.dataEntradaSaida = dataEntradaSaida;
        }

        public Short getTipoCliente() {
            return tipoCliente;
        }

        public void setTipoCliente(Short tipoCliente) {
            this.tipoCliente = tipoCliente;
        }

        public Short getFaturadoSuframa() {
            return faturadoSuframa;
        }

        public void setFaturadoSuframa(Short faturadoSuframa) {
            this.faturadoSuframa = faturadoSuframa;
        }

        public String getSuframa() {
            return suframa;
        }

        public void setSuframa(String suframa) {
            this.suframa = suframa;
        }

        public Short getCopiarEnderecoRetirada() {
            return copiarEnderecoRetirada;
        }

        public void setCopiarEnderecoRetirada(Short copiarEnderecoRetirada) {
            this.copiarEnderecoRetirada = copiarEnderecoRetirada;
        }

        public Short getCopiarEnderecoEntrega() {
            return copiarEnderecoEntrega;
        }

        public void setCopiarEnderecoEntrega(Short copiarEnderecoEntrega) {
            this.copiarEnderecoEntrega = copiarEnderecoEntrega;
        }

        public UnidadeFatCliente getUnidadeFatCliente() {
            return unidadeFatCliente;
        }

        public void setUnidadeFatCliente(UnidadeFatCliente unidadeFatCliente) {
            this.unidadeFatCliente = unidadeFatCliente;
        }

        public ModeloDocFiscal getModeloDocFiscal() {
            return modeloDocFiscal;
        }

        public void setModeloDocFiscal(ModeloDocFiscal modeloDocFiscal) {
            this.modeloDocFiscal = modeloDocFiscal;
        }

        public Date getDataCompetencia() {
            return dataCompetencia;
        }

        public void setDataCompetencia(Date dataCompetencia) {
            this.dataCompetencia = dataCompetencia;
        }

        public Integer getNumeroNota() {
            return numeroNota;
        }

        public void setNumeroNota(Integer numeroNota) {
            this.numeroNota = numeroNota;
        }

        public String getSerie() {
            return serie;
        }

        public void setSerie(String serie) {
            this.serie = serie;
        }

        public String getChaveNFe() {
            return chaveNFe;
        }

        public void setChaveNFe(String chaveNFe) {
            this.chaveNFe = chaveNFe;
        }

        public UnidadeFatFornecedor getUnidadeFatFornecedor() {
            return unidadeFatFornecedor;
        }

        public void setUnidadeFatFornecedor(UnidadeFatFornecedor unidadeFatFornecedor) {
            this.unidadeFatFornecedor = unidadeFatFornecedor;
        }
    }

    /**
     * Results of the return: accounts, write-off groups, the invoice generated and the values
     * to give back.
     */
    public static class Out {

        /**
         * Company of the generated invoice and its grade lines; the own-invoice series, the
         * numbering query and the tax state all derive from it.
         */
        private Empresa empresa;
        private PlanoConta planoConta;
        private PlanoConta planoContaAntecipacao;
        /**
         * salvar saves both groups when non-null; gerarNota does not set them.
         */
        private GrupoDeBaixa grupoDeBaixa;
        private GrupoDeBaixa grupoDeBaixaCredito;
        /**
         * gerarNota sets one of these two according to tipoNota, and salvar saves each one that is
         * non-null before linking it to the return record.
         */
        private NotaFiscalPropria notaPropriaGerada;
        private NotaFiscalTerceiros notaTerceirosGerada;
        /**
         * salvar saves each title separately; a null list saves none.
         */
        private List<Titulo> tituloDevolver;
        private Double valorDevolver;
        private Date dataVencimentoTituloDevolver;
        private Double valorBaixaDevolucao;
        private Double valorCredito;
        private Double valorTotalDevolucoes;

        public Empresa getEmpresa() {
            return empresa;
        }

        public void setEmpresa(Empresa empresa) {
            this.empresa = empresa;
        }

        public PlanoConta getPlanoConta() {
            return planoConta;
        }

        public void setPlanoConta(PlanoConta planoConta) {
            this.planoConta = planoConta;
        }

        public PlanoConta getPlanoContaAntecipacao() {
            return planoContaAntecipacao;
        }

        public void setPlanoContaAntecipacao(PlanoConta planoContaAntecipacao) {
            this.planoContaAntecipacao = planoContaAntecipacao;
        }

        public GrupoDeBaixa getGrupoDeBaixa() {
            return grupoDeBaixa;
        }

        public void setGrupoDeBaixa(GrupoDeBaixa grupoDeBaixa) {
            this.grupoDeBaixa = grupoDeBaixa;
        }

        public GrupoDeBaixa getGrupoDeBaixaCredito() {
            return grupoDeBaixaCredito;
        }

        public void setGrupoDeBaixaCredito(GrupoDeBaixa grupoDeBaixaCredito) {
            this.grupoDeBaixaCredito = grupoDeBaixaCredito;
        }

        public NotaFiscalPropria getNotaPropriaGerada() {
            return notaPropriaGerada;
        }

        public void setNotaPropriaGerada(NotaFiscalPropria notaPropriaGerada) {
            this.notaPropriaGerada = notaPropriaGerada;
        }

        public NotaFiscalTerceiros getNotaTerceirosGerada() {
            return notaTerceirosGerada;
        }

        public void setNotaTerceirosGerada(NotaFiscalTerceiros notaTerceirosGerada) {
            this.notaTerceirosGerada = notaTerceirosGerada;
        }

        public List<Titulo> getTituloDevolver() {
            return tituloDevolver;
        }

        public void setTituloDevolver(List<Titulo> tituloDevolver) {
            this.tituloDevolver = tituloDevolver;
        }

        public Double getValorDevolver() {
            return valorDevolver;
        }

        public void setValorDevolver(Double valorDevolver) {
            this.valorDevolver = valorDevolver;
        }

        public Date getDataVencimentoTituloDevolver() {
            return dataVencimentoTituloDevolver;
        }

        public void setDataVencimentoTituloDevolver(Date dataVencimentoTituloDevolver) {
            this.dataVencimentoTituloDevolver = dataVencimentoTituloDevolver;
        }

        public Double getValorBaixaDevolucao() {
            return valorBaixaDevolucao;
        }

        public void setValorBaixaDevolucao(Double valorBaixaDevolucao) {
            this.valorBaixaDevolucao = valorBaixaDevolucao;
        }

        public Double getValorCredito() {
            return valorCredito;
        }

        public void setValorCredito(Double valorCredito) {
            this.valorCredito = valorCredito;
        }

        public Double getValorTotalDevolucoes() {
            return valorTotalDevolucoes;
        }

        public void setValorTotalDevolucoes(Double valorTotalDevolucoes) {
            this.valorTotalDevolucoes = valorTotalDevolucoes;
        }
    }
}
