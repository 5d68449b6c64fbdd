package mentor.gui.frame.fiscal.devolucaovendas1;
import com.touchcomp.basementor.constants.enums.opcoesfinanceiras.EnumConstOpFinanceirasTitulosBaixasDevolucao;
import com.touchcomp.basementor.model.vo.CentroEstoque;
import com.touchcomp.basementor.model.vo.ClassificacaoVendas;
import com.touchcomp.basementor.model.vo.CondicoesPagamento;
import com.touchcomp.basementor.model.vo.GradeItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.GradeItemNotaTerceiros;
import com.touchcomp.basementor.model.vo.GradeItemPedido;
import com.touchcomp.basementor.model.vo.ModeloDocFiscal;
import com.touchcomp.basementor.model.vo.NFCe;
import com.touchcomp.basementor.model.vo.NFCeItem;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.NotaFiscalTerceiros;
import com.touchcomp.basementor.model.vo.Pedido;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.PlanoConta;
import com.touchcomp.basementor.model.vo.SituacaoDocumento;
import com.touchcomp.basementor.model.vo.UnidadeFatCliente;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.interfaces.VODocumento;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.interfaces.VODocumentoItem;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.interfaces.VODocumentoItemGrade;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.model.VODevolucaoComprasVendas;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.model.nfce.VONFCe;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.model.nfp.VONFPropria;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.model.nft.VONFTerceiros;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.model.ped.VOPed;
import com.touchcomp.basementorservice.service.impl.unidadefatfornecedor.ServiceUnidadeFatFornecedorImpl;
import com.touchcomp.basementorspringcontext.Context;
import com.touchcomp.basementortools.tools.methods.ToolMethods;

import contato.dialog.ContatoDialogsHelper;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoIntegerTextField;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;
import contato.swing.wizard.WizardInterface;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import javax.swing.JFormattedTextField;
import javax.swing.JPanel;

import mentor.dao.DAOFactory;
import mentor.gui.components.swing.entityfinder.especificos.planoconta.PlanoContaSearchFrame;
import mentor.gui.components.swing.entityfinder.especificos.unidadefatcliente.UnidadeFatClienteSearchFrame;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.suprimentos.gestaorecebimentos.importarxmlnfterceiros.base.OpcoesImpNotaTerceirosFrame;
import mentorcore.exceptions.ExceptionService;
import mentorcore.finder.BaseCriteria;
import mentorcore.service.CoreService;
import mentorcore.tools.ClearUtil;

public class DadosNotaDevolucaoFrame extends JPanel implements WizardInterface, ActionListener, FocusListener, ItemListener, AfterShow {
    private static final TLogger logger = TLogger.get(OpcoesImpNotaTerceirosFrame.class);

    private static final ServiceUnidadeFatFornecedorImpl serviceUnidadeFatFornecedorImpl = (ServiceUnidadeFatFornecedorImpl) Context.get(ServiceUnidadeFatFornecedorImpl.class);

    private ContatoTable tblNotas;
    private ContatoTable tblItensNota;
    private ContatoTextField txtParcelas;
    protected ContatoIntegerTextField txtNrNota;
    protected ContatoComboBox cmbCentroEstoque;
    private ContatoComboBox cmbClassificacaoVendas;
    protected ContatoComboBox cmbCondicoesPagamento;
    protected ContatoComboBox cmbNaturezaOperacao;
    protected ContatoComboBox cmbModeloDocFiscalTerceiros;
    private JFormattedTextField txtChaveNFE;
    protected ContatoTextField txtSerieNota;
    protected ContatoComboBox cmbSituacaoDocumento;
    protected ContatoComboBox cmbSituacaoDocumentoNotaTerceiros;
    protected ContatoComboBox cmbTituloBaixaDevolucao;
    private ContatoRadioButton rdbClienteEmpresaEmissora;
    private ContatoRadioButton rdbDevolucao;
    private ContatoRadioButton rdbNotaPropria;
    private ContatoRadioButton rdbClienteNotaOrigem;
    private ContatoRadioButton rdbBaixaParcial;
    protected ContatoDateTextField txtDataCompetenciaNotaTerceiros;
    protected ContatoDateTextField txtDataEmissaoNotaPropria;
    protected ContatoDateTextField txtDataEmissaoNotaTerceiros;
    protected ContatoDateTextField txtDataEntradaSaidaNotaPropria;
    protected ContatoDateTextField txtDataEntradaSaidaNotaTerceiros;

    private PlanoContaSearchFrame pnlPlanoContaDebito;
    private PlanoContaSearchFrame pnlPlanoContaCredito;

    private ContatoCheckBox chcEstornoComissao;
    private ContatoCheckBox chcRespeitarPlanoContaClienteForn;
    private ContatoCheckBox chcNaoGerarLancAdicional;
    private ContatoCheckBox chcRespeitarAliquotaIpiDevolucao;
    private ContatoCheckBox chcRespeitarAliquotaIcmsDevolucao;
    private ContatoCheckBox chcRespeitarAliquotaPisCofinsDevolucao;
    private ContatoCheckBox chcCalcularSTDespAcessorias;
    private ContatoCheckBox chcCopiarEnderecoRetirada;
    private ContatoCheckBox chcCopiarEnderecoEntrega;
    private ContatoCheckBox chcFaturadoSuframa;
    private ContatoTextField txtInscricaoSuframa;
    private ContatoCheckBox chcGerarCupomDesconto;
    protected ContatoDateTextField txtDataLancamentoEstorno;
    private ContatoCheckBox chkInformarPlanosConta;

    private UnidadeFatClienteSearchFrame pnlUnidadeFatCliente;

    /**
     * Selects the document situation with code "08" in both the own-note and the third-party
     * combos. A search failure is logged and reported, and both combos keep their current
     * selection.
     */
    private void setSituacaoDocumentoReNe() {
        try {
            BaseCriteria b = BaseCriteria.create(DAOFactory.getInstance().getDAOSituacaoDocumento().getVOClass());
            b.and().equal("codigo", "08");
            SituacaoDocumento s = (SituacaoDocumento) CoreService.executeSearchUniqueResult(b);
            cmbSituacaoDocumento.setSelectedItem(s);
            cmbSituacaoDocumentoNotaTerceiros.setSelectedItem(s);
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao pesquisar as Situações de Documento");
        }
    }

    /**
     * Checks the typed model, series and number, and (unless the situation is "08") the supplier
     * CNPJ, against the NF-e access key. Each check stops at the first mismatch, shows an error
     * and returns false.
     */
    private boolean conferirChaveAcesso() {
        // Access key layout used below: CNPJ at 6–19 (14 chars), model at 20–21, series at 22–24,
        // number at 25–33. A non-empty key therefore needs at least 34 characters after
        // ClearUtil.refina, or substring throws. Non-digit series or number text makes parseInt
        // throw. An empty key skips every check and the method returns true.
        String chaveNFe = ClearUtil.refina(txtChaveNFE.getText().trim());
        String cnpj;
        String modelo;
        String serie;
        String numeroNFe;
        Integer serie1;
        Integer numeroNota;
        if (chaveNFe != null && chaveNFe.length() > 0) {
            // Extrai CNPJ, modelo, serie e numero das posicoes fixas da chave de acesso
            cnpj = chaveNFe.substring(6, 20);
            modelo = chaveNFe.substring(20, 22);
            // parseInt drops leading zeros, so a key series "001" becomes "1", and that is the
            // form compared with txtSerieNota.
            serie1 = Integer.parseInt(chaveNFe.substring(22, 25));
            serie = String.valueOf(serie1);
            numeroNFe = chaveNFe.substring(25, 34);
            numeroNota = Integer.parseInt(numeroNFe);

            SituacaoDocumento sitDoc = (SituacaoDocumento) cmbSituacaoDocumentoNotaTerceiros.getSelectedItem();
            Pessoa pessoa = findPessoaNotaFiscal();
            // Situation code "08" is the only case that skips the CNPJ check. The pessoa comes
            // from the first own or third-party note in tblNotas. It is null when the table holds
            // only NFC-e or order documents, and the dereference then throws. A null selected
            // situation also throws here.
            if (!sitDoc.getCodigo().equals("08") && !cnpj.equals(pessoa.getComplemento().getCnpj())) {
                ContatoDialogsHelper.showError("O CNPJ do fornecedor " + pessoa.getNome() + " não corresponde com a Chave de Acesso!");
                return false;
            }
            ModeloDocFiscal modDocFiscal = (ModeloDocFiscal) cmbModeloDocFiscalTerceiros.getSelectedItem();
            if (!modelo.equals(modDocFiscal.getCodigo())) {
                ContatoDialogsHelper.showError("O Modelo de Documento Fiscal não corresponde com o Modelo de Documento Fiscal da Chave de Acesso!");
                return false;
            }
            if (!serie.equals(txtSerieNota.getText())) {
                ContatoDialogsHelper.showError("A Serie não corresponde com a Serie da Chave de Acesso!");
                return false;
            }
            // Integer.equals is false when txtNrNota is empty (null), so an empty number field
            // fails this check rather than passing it.
            if (!numeroNota.equals(txtNrNota.getInteger())) {
                ContatoDialogsHelper.showError("O Número da Nota não corresponde com o Número da Nota da Chave de Acesso!");
                return false;
            }

        }

        return true;
    }

    /**
     * Returns the person of the first own or third-party note in tblNotas, in table order. NFC-e
     * and order documents are passed over, and null means none was found.
     */
    private Pessoa findPessoaNotaFiscal() {
        for (Object o : tblNotas.getObjects()) {
            VODocumento voDoc = (VODocumento) o;
            if (voDoc instanceof VONFPropria) {
                VONFPropria nota = (VONFPropria) voDoc;
                return nota.getPessoa();
            }
            if (voDoc instanceof VONFTerceiros) {
                VONFTerceiros nota = (VONFTerceiros) voDoc;
                return nota.getPessoa();
            }
        }
        return null;
    }

    /**
     * Sets every grade's quantity to return to its full remaining balance. A grade whose source
     * matches none of the four types gets 0.0.
     */
    private void devTotalmente() {
        tblItensNota.getObjects();
        for (Object ob : tblNotas.getObjects()) {
            VODocumento voDoc = (VODocumento) ob;
            for (Object objItem : voDoc.getItens()) {
                VODocumentoItem voItem = (VODocumentoItem) objItem;
                for (Object objGrade : voItem.getGrades()) {
                    VODocumentoItemGrade voGrade = (VODocumentoItemGrade) objGrade;
                    Double saldo = 0.0;
                    if (voGrade.getSource() instanceof GradeItemNotaFiscalPropria) {
                        GradeItemNotaFiscalPropria gr = (GradeItemNotaFiscalPropria) voGrade.getSource();
                        saldo = getSaldoNotaPropria(gr);
                    }
                    if (voGrade.getSource() instanceof GradeItemNotaTerceiros) {
                        GradeItemNotaTerceiros gr = (GradeItemNotaTerceiros) voGrade.getSource();
                        // Third-party balances are multiplied by the item's conversion factor. The
                        // other sources use their balance as returned. For example, a balance of 2
                        // with factor 12 gives 24.
                        saldo = getSaldoNotaTerceiros(gr) * gr.getItemNotaTerceiros().getFatorConversao();
                    }
                    if (voGrade.getSource() instanceof NFCeItem) {
                        NFCeItem gr = (NFCeItem) voGrade.getSource();
                        saldo = getSaldoNFCe(gr);
                    }
                    if (voGrade.getSource() instanceof GradeItemPedido) {
                        GradeItemPedido gr = (GradeItemPedido) voGrade.getSource();
                        saldo = getSaldoPedido(gr);
                    }
                    voGrade.setQuantidadeDevolver(saldo);
                }
            }
        }
        // Repaint so the table shows the quantities changed directly on the grade objects.
        tblItensNota.repaint();
    }

    /**
     * Builds the return parameters from the form state. Short flags do not share one convention.
     * devolucaoTroca is 0 when "devolução" is selected. tipoBaixaDevolucao is 0 for partial.
     * tipoCliente is 0 for origin-note client. informarPlanosConta is 1 when checked.
     */
    private VODevolucaoComprasVendas.Params getParams(VODevolucaoComprasVendas v) {
        VODevolucaoComprasVendas.Params params = new VODevolucaoComprasVendas.Params();
        params.setCentroEstoque((CentroEstoque) cmbCentroEstoque.getSelectedItem());
        params.setClassificacaoVendas((ClassificacaoVendas) cmbClassificacaoVendas.getSelectedItem());
        params.setCondicoesPagamento((CondicoesPagamento) cmbCondicoesPagamento.getSelectedItem());
        params.setDataLancamentoEstornoComissao(txtDataLancamentoEstorno.getCurrentDate());
        params.setDevolucaoTroca(rdbDevolucao.isSelected() ? (short) 0 : (short) 1);
        params.setGerarLancamentoEstornoComissao(chcEstornoComissao.isSelectedFlag());
        EnumConstOpFinanceirasTitulosBaixasDevolucao enu = (EnumConstOpFinanceirasTitulosBaixasDevolucao) cmbTituloBaixaDevolucao.getSelectedItem();
        // Throws if no option is selected in cmbTituloBaixaDevolucao, because getEnumId is called
        // on the selection.
        params.setGerarTituloBaixaDevolucao(enu.getEnumId());
        params.setNaoGerarLancAdicional(chcNaoGerarLancAdicional.isSelectedFlag());
        params.setNaturezaOperacao((NaturezaOperacao) cmbNaturezaOperacao.getSelectedItem());
        params.setParcelas(txtParcelas.getText());
        params.setRespeitarPlanoContaClienteFornecedor(chcRespeitarPlanoContaClienteForn.isSelectedFlag());
        params.setRespeitarAliquotaIpiDevolucao(chcRespeitarAliquotaIpiDevolucao.isSelectedFlag());
        params.setRespeitarAliquotaIcmsDevolucao(chcRespeitarAliquotaIcmsDevolucao.isSelectedFlag());
        params.setRespeitarAliquotaPisCofinsDevolucao(chcRespeitarAliquotaPisCofinsDevolucao.isSelectedFlag());
        params.setCalcularSTDespAcessorias(chcCalcularSTDespAcessorias.isSelectedFlag());
        params.setTipoBaixaDevolucao(rdbBaixaParcial.isSelected() ? (short) 0 : (short) 1);
        params.setTipoDevolucao(getTipoDevolucao());
        params.setTipoNota(getTipoNota());
        params.setInformarPlanosConta(chkInformarPlanosConta.isSelected() ? (short) 1 : (short) 0);
        params.setPlanoContaDebito((PlanoConta) pnlPlanoContaDebito.getCurrentObject());
        params.setPlanoContaCredito((PlanoConta) pnlPlanoContaCredito.getCurrentObject());
        params.setGerarCupomDesconto(chcGerarCupomDesconto.isSelectedFlag());
        // Own-note return. Only this branch sets the client, the Suframa data and the address-copy
        // flags. The third-party fields (model, number, series, key, competence date) are set only
        // in the else branch.
        if (rdbNotaPropria.isSelected()) {
            params.setSituacaoDocumento((SituacaoDocumento) cmbSituacaoDocumento.getSelectedItem());
            params.setDataEmissao(txtDataEmissaoNotaPropria.getCurrentDate());
            params.setDataEntradaSaida(txtDataEntradaSaidaNotaPropria.getCurrentDate());
            params.setTipoCliente(rdbClienteNotaOrigem.isSelected() ? (short) 0 : (short) 1);
            params.setFaturadoSuframa(chcFaturadoSuframa.isSelectedFlag());
            params.setSuframa(txtInscricaoSuframa.getText());
            params.setCopiarEnderecoRetirada(chcCopiarEnderecoRetirada.isSelectedFlag());
            params.setCopiarEnderecoEntrega(chcCopiarEnderecoEntrega.isSelectedFlag());

            // Only the first origin document decides the client. An empty origin list throws here.
            VODocumento voDoc = (VODocumento) v.getNotasOrigem().get(0);
            if (voDoc instanceof VONFPropria) {
                VONFPropria vNF = (VONFPropria) voDoc;
                NotaFiscalPropria np = vNF.getSource();
                // Empresa emissora selected: the client is found by the issuing company's CNPJ.
                // Otherwise the origin note's own billing unit is used.
                if (rdbClienteEmpresaEmissora.isSelected()) {
                    params.setUnidadeFatCliente(findClientePorCnpj(np.getEmpresa().getPessoa().getComplemento().getCnpj()));
                } else {
                    params.setUnidadeFatCliente(np.getUnidadeFatCliente());
                }
            } else if (voDoc instanceof VONFTerceiros) {
                VONFTerceiros vNF = (VONFTerceiros) voDoc;
                NotaFiscalTerceiros nt = vNF.getSource();
                UnidadeFatCliente u = null;

                // When the supplier unit's person has a state registration, the client is searched
                // by CNPJ plus that registration. If none is found, an error is shown but
                // processing continues.
                if (ToolMethods.isStrWithData(nt.getUnidadeFatFornecedor().getPessoa().getComplemento().getInscEst())) {
                    u = findClientePorCnpjAndInscricaoEstadual(nt.getUnidadeFatFornecedor().getPessoa().getComplemento().getCnpj(), nt.getUnidadeFatFornecedor().getPessoa().getComplemento().getInscEst());
                    if (u == null) {
                        DialogsHelper.showError("Nenhum Cliente encontrado. Primeiro cadastre um Cliente com o cnpj: "
                                + nt.getUnidadeFatFornecedor().getPessoa().getComplemento().getCnpj() + " e inscrição estadual: "
                                + nt.getUnidadeFatFornecedor().getPessoa().getComplemento().getInscEst());
                    }
                }
                // The fallback uses the CNPJ of the supplier's person (getFornecedor), not of the
                // billing unit's person. It also runs after the error above, so u may still be
                // null.
                if (u == null) {
                    u = findClientePorCnpj(nt.getUnidadeFatFornecedor().getFornecedor().getPessoa().getComplemento().getCnpj());
                }
                params.setUnidadeFatCliente(u);
            } else if (voDoc instanceof VONFCe) {
                VONFCe vNF = (VONFCe) voDoc;
                NFCe nfce = vNF.getSource();
                UnidadeFatCliente u = null;
                // NFC-e precedence: a client picked in pnlUnidadeFatCliente always wins. Next
                // comes the NFC-e's own client, when empresa emissora is not selected and the
                // NFC-e has one. Last comes a lookup by the issuing company's CNPJ.
                if (pnlUnidadeFatCliente.getCurrentObject() != null) {
                    u = (UnidadeFatCliente) pnlUnidadeFatCliente.getCurrentObject();
                } else if (!rdbClienteEmpresaEmissora.isSelected() && (pnlUnidadeFatCliente.getCurrentObject() != null || nfce.getUnidadeFatCliente() != null)) {
                    u = nfce.getUnidadeFatCliente();
                } else {
                    u = findClientePorCnpj(nfce.getEmpresa().getPessoa().getComplemento().getCnpj());
                }
                params.setUnidadeFatCliente(u);

            } else if (voDoc instanceof VOPed) {
                VOPed vNF = (VOPed) voDoc;
                Pedido np = vNF.getSource();
                if (rdbClienteEmpresaEmissora.isSelected()) {
                    params.setUnidadeFatCliente(findClientePorCnpj(np.getEmpresa().getPessoa().getComplemento().getCnpj()));
                } else {
                    params.setUnidadeFatCliente(np.getUnidadeFatCliente());
                }
            }
        } else {
            // Third-party note return. The supplier is filled only when the first origin is an own
            // note, found by its client's CNPJ. Other origin types leave it unset.
            params.setSituacaoDocumento((SituacaoDocumento) cmbSituacaoDocumentoNotaTerceiros.getSelectedItem());
            params.setModeloDocFiscal((ModeloDocFiscal) cmbModeloDocFiscalTerceiros.getSelectedItem());
            params.setDataEmissao(txtDataEmissaoNotaTerceiros.getCurrentDate());
            params.setDataEntradaSaida(txtDataEntradaSaidaNotaTerceiros.getCurrentDate());
            params.setDataCompetencia(txtDataCompetenciaNotaTerceiros.getCurrentDate());
            params.setNumeroNota(txtNrNota.getInteger());
            params.setSerie(txtSerieNota.getText());
            // The raw field text is passed here, not the refined value that conferirChaveAcesso
            // checks.
            params.setChaveNFe(txtChaveNFE.getText());

            VODocumento voDoc = (VODocumento) v.getNotasOrigem().get(0);
            if (voDoc instanceof VONFPropria) {
                VONFPropria vNF = (VONFPropria) voDoc;
                NotaFiscalPropria np = vNF.getSource();
                params.setUnidadeFatFornecedor(serviceUnidadeFatFornecedorImpl.getFirstByCnpjCPF(np.getUnidadeFatCliente().getCliente().getPessoa().getComplemento().getCnpj()));
            }
        }

        return params;
    }
}
