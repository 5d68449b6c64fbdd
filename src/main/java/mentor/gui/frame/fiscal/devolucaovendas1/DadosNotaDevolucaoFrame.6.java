package mentor.gui.frame.fiscal.devolucaovendas1;

import com.touchcomp.basementor.constants.enums.opcoesfinanceiras.EnumConstOpFinanceirasTitulosBaixasDevolucao;
import com.touchcomp.basementor.model.vo.Cliente;
import com.touchcomp.basementor.model.vo.DadosTransNfPropria;
import com.touchcomp.basementor.model.vo.DevolucaoVendas;
import com.touchcomp.basementor.model.vo.Expedicao;
import com.touchcomp.basementor.model.vo.GradeItemNotaTerceiros;
import com.touchcomp.basementor.model.vo.ItemNotaTerceiros;
import com.touchcomp.basementor.model.vo.NFCe;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.NotaFiscalTerceiros;
import com.touchcomp.basementor.model.vo.Pedido;
import com.touchcomp.basementor.model.vo.UnidadeFatCliente;
import com.touchcomp.basementor.model.vo.UnidadeFatFornecedor;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.model.nft.VONFTerceiros;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.model.nft.VONFTerceirosItem;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.model.nft.VONFTerceirosItemGrade;
import com.touchcomp.basementorservice.service.impl.cliente.ServiceClienteImpl;
import com.touchcomp.basementorservice.service.impl.naturezaoperacao.ServiceNaturezaOperacaoImpl;
import com.touchcomp.basementorspringcontext.Context;
import com.touchcomp.basementortools.tools.methods.ToolMethods;
import contato.swing.ContatoButton;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoLabel;
import contato.swing.ContatoPanel;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoTable;
import contato.swing.wizard.WizardInterface;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JPanel;

import mentor.dao.DAOFactory;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.framework.finder.FinderFrame;
import mentor.gui.frame.suprimentos.gestaorecebimentos.importarxmlnfterceiros.base.OpcoesImpNotaTerceirosFrame;
import mentor.gui.frame.vendas.pedido_1.SelecionarExpedicaoPanel;
import mentor.service.StaticObjects;
import mentorcore.exceptions.ExceptionService;

public class DadosNotaDevolucaoFrame extends JPanel implements WizardInterface, ActionListener, FocusListener, ItemListener, AfterShow {

    private static final TLogger logger = TLogger.get(OpcoesImpNotaTerceirosFrame.class);

    private static final ServiceClienteImpl serviceClienteImp = (ServiceClienteImpl) Context.get(ServiceClienteImpl.class);

    private DevolucaoVendas devolucaoVendas;

    private ContatoTable tblItensNota;
    private ContatoTable tblNotas;

    /**
     * Adds the chosen third-party invoices to tblNotas. All invoices in the table must come from a
     * single supplier billing unit, taken from the first row already present, or failing that from
     * the first new invoice added. Invoices already listed, or from another unit, are skipped, and
     * one error message is shown per kind of skip, not one per invoice.
     */
    private void preencherNotasTerceiros(List<NotaFiscalTerceiros> notasAprovadas) {
        List<VONFTerceiros> lista = new ArrayList<>();
        UnidadeFatFornecedor unidadeFatFornecedor = null;
        Iterator iterator = tblNotas.getObjects().iterator();
        // Only the first row is read. Every row already shares the same unit, so one row is enough
        // to fix the reference.
        if (iterator.hasNext()) {
            Object o = iterator.next();
            VONFTerceiros vnf = (VONFTerceiros) o;
            NotaFiscalTerceiros n = vnf.getSource();
            unidadeFatFornecedor = n.getUnidadeFatFornecedor();
        }
        Boolean fornecedoresDiferentes = false;
        Boolean notasDuplicadas = false;
        for (Object o : notasAprovadas) {
            Boolean naoAdicionar = false;
            NotaFiscalTerceiros n = (NotaFiscalTerceiros) o;
            //Verificar se a nota já não está na lista
            for (Object ob : tblNotas.getObjects()) {
                VONFTerceiros vnf = (VONFTerceiros) ob;
                NotaFiscalTerceiros n1 = vnf.getSource();
                // The flag is not reset per invoice, so one duplicate is enough to show the
                // message once after the loop.
                if (ToolMethods.isEquals(n, n1)) {
                    notasDuplicadas = true;
                    naoAdicionar = true;
                }
            }
            if (naoAdicionar) {
                continue;
            }
            //Somente notas do mesmo fornecedor
            if (unidadeFatFornecedor == null) {
                VONFTerceiros v = new VONFTerceiros();
                v.build(n);
                lista.add(v);
                unidadeFatFornecedor = n.getUnidadeFatFornecedor();
            } else if (n.getUnidadeFatFornecedor().equals(unidadeFatFornecedor)) {
                VONFTerceiros v = new VONFTerceiros();
                v.build(n);
                lista.add(v);
            } else {
                fornecedoresDiferentes = true;
            }
        }
        if (fornecedoresDiferentes) {
            DialogsHelper.showError("Algumas notas não puderam ser adicionadas, pois são de Fornecedores diferentes.");
        }

        if (notasDuplicadas) {
            DialogsHelper.showError("Algumas notas não puderam ser adicionadas, pois já tinham sido adicionadas anteriormente.");
        }

        // Tree built per accepted invoice: document, then items, then grade lines. Each grade
        // starts at a return quantity of 0.0, so nothing is returned until the user enters
        // amounts.
        List<VONFTerceiros> documentos = new ArrayList<>();
        //Os itens entram com quantidade a devolver zerada
        for (VONFTerceiros vo : lista) {
            for (ItemNotaTerceiros i : vo.getSource().getItemNotaTerceiros()) {
                VONFTerceirosItem voItem = new VONFTerceirosItem(i);
                voItem.build(i, vo);
                for (GradeItemNotaTerceiros g : i.getGrade()) {
                    VONFTerceirosItemGrade voGrade = new VONFTerceirosItemGrade(g);
                    voGrade.build(g, voItem);
                    voGrade.setQuantidadeDevolver(0.0);
                    voItem.getGrades().add(voGrade);
                }
                vo.getItens().add(voItem);
            }
            documentos.add(vo);
        }
        // The unit shown is the one kept by the loop. When every invoice was rejected this is
        // still the unit read from the table, or null if the table was empty.
        showFornecedor(unidadeFatFornecedor);
        tblNotas.addRows(documentos, true);
    }

    /**
     * Keeps only orders whose chosen shipment has no own invoice yet. Billed orders are dropped
     * and named in one error message. The customer shown is the unit of the last order kept.
     */
    private void findPedidos() {
        List<Pedido> pedidos = FinderFrame.find(DAOFactory.getInstance().getDAOPedido());
        UnidadeFatCliente unid = null;
        if (pedidos != null) {
            List<Pedido> notas = new ArrayList<>();
            Boolean faturado = false;
            for (Pedido p : pedidos) {
                Expedicao exp = findExpedicaoFromPedido(p.getExpedicao());
                if ((exp != null) && (exp.getNotaFiscalPropria() != null)) {
                    faturado = true;
                } else {
                    notas.add(p);
                    unid = p.getUnidadeFatCliente();
                }
            }
            if (faturado) {
                DialogsHelper.showError("Alguns pedidos não foram adicionados pois já foram faturados. Pesquise pela Nota Fiscal gerada para o pedido!");
            }
            preencherTabelaPedidos(notas);
        }
        // Runs even when the finder returns null, which clears the customer display with a null
        // unit.
        showCliente(unid);
    }

    /**
     * Returns null when there are no shipments and the only one when there is exactly one. Only
     * with two or more is the user asked to pick one.
     */
    private Expedicao findExpedicaoFromPedido(List<Expedicao> expedicoes) {
        if ((expedicoes != null) && (!expedicoes.isEmpty())) {
            if ((expedicoes.size() == 1)) {
                return expedicoes.get(0);
            }

            return SelecionarExpedicaoPanel.showExpedicoes(expedicoes);
        }

        return null;
    }

    /**
     * An already saved transport record, one with an identifier, is reused. Otherwise a new record
     * is built from the NFCe transport data and linked to the own invoice. It is not persisted
     * here.
     */
    private DadosTransNfPropria getDadosTransfNFCe(NFCe nfce, NotaFiscalPropria vo) {
        if ((vo.getDadosTransNfPropria() != null) && (vo.getDadosTransNfPropria().getIdentificador() != null)) {
            return vo.getDadosTransNfPropria();
        }

        DadosTransNfPropria d = new DadosTransNfPropria();
        d.setTipoFrete(nfce.getDadosTransporte().getTipoFrete());
        d.setTransportador(nfce.getDadosTransporte().getTransportador());
        d.setNotaFiscalPropria(vo);
        return d;
    }

    /**
     * The transporter and the freight type are each resolved on their own. The customer's billing
     * settings come first, then the general billing options. If neither has a value, an
     * ExceptionService is thrown before any record is returned.
     */
    private DadosTransNfPropria getDadosTransfNFTerceiros(NotaFiscalTerceiros notaTerceirosDevolucao, NotaFiscalPropria vo) throws ExceptionService {
        if ((vo.getDadosTransNfPropria() != null) && (vo.getDadosTransNfPropria().getIdentificador() != null)) {
            return vo.getDadosTransNfPropria();
        }

        DadosTransNfPropria d = new DadosTransNfPropria();

        if (vo.getUnidadeFatCliente().getCliente().getFaturamento().getTransportadora() != null) {
            d.setTransportador(vo.getUnidadeFatCliente().getCliente().getFaturamento().getTransportadora());
        } else if (StaticObjects.getOpcoesFaturamento().getTransportador() != null) {
            d.setTransportador(StaticObjects.getOpcoesFaturamento().getTransportador());
        } else {
            throw new ExceptionService("Primeiro, cadastre o Transportador no Cliente ou em Opções de Faturamento.");
        }

        if (vo.getUnidadeFatCliente().getCliente().getFaturamento().getTipoFrete() != null) {
            d.setTipoFrete(vo.getUnidadeFatCliente().getCliente().getFaturamento().getTipoFrete());
        } else if (StaticObjects.getOpcoesFaturamento().getTipoFrete() != null) {
            d.setTipoFrete(StaticObjects.getOpcoesFaturamento().getTipoFrete());
        } else {
            throw new ExceptionService("Primeiro, cadastre o Tipo de Frete no Cliente ou em Opções de Faturamento.");
        }

        d.setNotaFiscalPropria(vo);

        return d;
    }

    /**
     * Uses the first billing unit of the active customer found for the CPF/CNPJ. Returns null
     * after showing an error when no customer matches.
     */
    private UnidadeFatCliente findClientePorCnpj(String cnpj) {
        Cliente cliente = serviceClienteImp.getClienteCpfCpnjAtivo(cnpj);
        if (cliente != null) {
            return cliente.getUnidadeFatClientes().get(0);
        } else {
            DialogsHelper.showError("Nenhum Cliente encontrado. Primeiro cadastre um Cliente para a pessoa da empresa logada no sistema!");
        }

        return null;
    }

    /**
     * Loads the operation natures for the document kind now selected. Third-party invoices use
     * active entry return natures. Own invoices use billing entry natures for sales returns and
     * for producer invoices, and exit natures for purchase returns. The selection is cleared with
     * index -1 so the user has to pick one. An empty list or a failed query clears the combo.
     */
    public void popularComboNaturezaOperacao() {
        ServiceNaturezaOperacaoImpl service = (ServiceNaturezaOperacaoImpl) Context.get(ServiceNaturezaOperacaoImpl.class);
        if (rdbNotaTerceiros.isSelected()) {
            try {
                List lista = service.getNatOpEntAtivaDev(StaticObjects.getLogedEmpresa());
                if ((lista != null) && (!lista.isEmpty())) {
                    cmbNaturezaOperacao.setModel(new DefaultComboBoxModel(lista.toArray()));
                    cmbNaturezaOperacao.setSelectedIndex(-1);
                } else {
                    DialogsHelper.showInfo("Primeiro, cadastre as Naturezas de Operação de Entrada e marcadas como devolução.");
                    cmbNaturezaOperacao.clearData();
                }
            } catch (Exception ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError("Erro ao pesquisar as Naturezas de Operação." + ex.getMessage());
                cmbNaturezaOperacao.clearData();
            }
        } else if ((rdbNotaPropria.isSelected()) && ((rdbDevolucaoCompra.isSelected()) || (rdbDevolucaoVenda.isSelected()))) {
            try {
                List lista = new ArrayList();
                if (rdbDevolucaoVenda.isSelected()) {
                    lista = service.getNatOpFatEntAtivaDev(StaticObjects.getLogedEmpresa());
                } else {
                    lista = service.getNatOpSaiAtivaDev(StaticObjects.getLogedEmpresa());
                }
                if ((lista != null) && (!lista.isEmpty())) {
                    cmbNaturezaOperacao.setModel(new DefaultComboBoxModel(lista.toArray()));
                    cmbNaturezaOperacao.setSelectedIndex(-1);
                } else {
                    DialogsHelper.showInfo("Primeiro, cadastre as Naturezas de Operação de Faturamento de Entrada");
                    cmbNaturezaOperacao.clearData();
                }
            } catch (Exception ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError("Erro ao pesquisar as Naturezas de Operação." + ex.getMessage());
                cmbNaturezaOperacao.clearData();
            }
        } else if ((rdbNotaPropria.isSelected()) && ((rdbDevolucaoNFProdutor.isSelected()))) {
            try {
                List lista = service.getNatOpFatEntAtivaDev(StaticObjects.getLogedEmpresa());
                if ((lista != null) && (!lista.isEmpty())) {
                    cmbNaturezaOperacao.setModel(new DefaultComboBoxModel(lista.toArray()));
                    cmbNaturezaOperacao.setSelectedIndex(-1);
                } else {
                    DialogsHelper.showInfo("Primeiro, cadastre as Naturezas de Operação de Faturamento de Entrada");
                    cmbNaturezaOperacao.clearData();
                }
            } catch (Exception ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError("Erro ao pesquisar as Naturezas de Operação." + ex.getMessage());
                cmbNaturezaOperacao.clearData();
            }
        }
    }
    protected ContatoComboBox cmbNaturezaOperacao;
    protected ContatoComboBox cmbTituloBaixaDevolucao;
    protected ContatoDateTextField txtDataLancamentoEstorno;
    private ContatoButton btnPesquisarNotaPropria;
    private ContatoButton btnPesquisarNFCe;
    private ContatoButton btnPesquisarNotaTerceiros;
    private ContatoButton btnPesquisarPedido;
    private ContatoCheckBox chcEstornoComissao;
    private ContatoCheckBox chcRespeitarAliquotaIcmsDevolucao;
    private ContatoCheckBox chcRespeitarAliquotaIpiDevolucao;
    private ContatoCheckBox chcRespeitarAliquotaPisCofinsDevolucao;
    private ContatoCheckBox chcRespeitarPlanoContaClienteForn;
    private ContatoLabel lblDataLancamentoEstorno;
    private ContatoPanel pnlDevolucaoTroca;
    private ContatoPanel pnlTipoDevolucao;
    private ContatoRadioButton rdbDevolucao;
    private ContatoRadioButton rdbDevolucaoCompra;
    private ContatoRadioButton rdbDevolucaoNFProdutor;
    private ContatoRadioButton rdbDevolucaoVenda;
    private ContatoRadioButton rdbNotaPropria;
    private ContatoRadioButton rdbNotaTerceiros;
    private ContatoRadioButton rdbTroca;

    /**
     * Sets up which search buttons and commission fields fit the selected return type. Own invoice
     * is always reselected. Both tables are cleared, so switching type drops any invoices and
     * items already loaded.
     */
    private void habilitaPesquisaNotaPropriaTerceiros() {
        if ((rdbDevolucaoVenda.isSelected())) {
            btnPesquisarNotaTerceiros.setVisible(false);
            btnPesquisarNotaPropria.setVisible(true);
            btnPesquisarPedido.setVisible(true);
            rdbNotaPropria.setSelected(true);
            rdbNotaTerceiros.setVisible(true);
            chcEstornoComissao.setVisible(true);
            chcEstornoComissao.setSelected(true);
            lblDataLancamentoEstorno.setVisible(true);
            txtDataLancamentoEstorno.setVisible(true);
            // Always true, because the own invoice option was selected just above.
            if (rdbNotaPropria.isSelected()) {
                btnPesquisarNFCe.setVisible(true);
            }
        } else if ((rdbDevolucaoCompra.isSelected())) {
            btnPesquisarNotaTerceiros.setVisible(true);
            btnPesquisarNotaPropria.setVisible(false);
            btnPesquisarNFCe.setVisible(false);
            btnPesquisarPedido.setVisible(false);
            rdbNotaPropria.setSelected(true);
            rdbNotaTerceiros.setVisible(false);
            chcEstornoComissao.setVisible(false);
            chcEstornoComissao.setSelected(false);
            lblDataLancamentoEstorno.setVisible(false);
            txtDataLancamentoEstorno.setVisible(false);
        } else if ((rdbDevolucaoNFProdutor.isSelected())) {
            btnPesquisarNotaTerceiros.setVisible(true);
            btnPesquisarNotaPropria.setVisible(false);
            btnPesquisarNFCe.setVisible(false);
            btnPesquisarPedido.setVisible(false);
            rdbNotaPropria.setSelected(true);
            rdbNotaTerceiros.setVisible(false);
            chcEstornoComissao.setVisible(false);
            chcEstornoComissao.setSelected(false);
            // Producer invoice returns are forced to generate no return write-off and to ignore
            // the ICMS rate of the return.
            cmbTituloBaixaDevolucao.setSelectedItem(EnumConstOpFinanceirasTitulosBaixasDevolucao.NAO_GERAR_BAIXA_DEVOLUCAO_CREDITO_TITULO_DEVOLVER);
            lblDataLancamentoEstorno.setVisible(false);
            txtDataLancamentoEstorno.setVisible(false);
            chcRespeitarAliquotaIcmsDevolucao.setSelected(false);
            setSituacaoDocumentoReNe();
        }
        tblItensNota.clearTable();
        tblNotas.clearTable();
        habilitaDesabilitaNotas();
    }

    /**
     * Loads a saved return into the screen. Type code 0 means purchase, 1 means sale, and any
     * other value, including null, means producer invoice. Return/exchange code 0 means return,
     * anything else means exchange.
     */
    private void dadosDevolucaoToScreen() {
        if (devolucaoVendas != null) {
            if ((devolucaoVendas.getTipoDevolucao() != null) && (devolucaoVendas.getTipoDevolucao().equals((short) 0))) {
                rdbDevolucaoCompra.setSelected(true);
            } else if ((devolucaoVendas.getTipoDevolucao() != null) && (devolucaoVendas.getTipoDevolucao().equals((short) 1))) {
                rdbDevolucaoVenda.setSelected(true);
            } else {
                rdbDevolucaoNFProdutor.setSelected(true);
            }

            if ((devolucaoVendas.getDevolucaoTroca() != null) && (devolucaoVendas.getDevolucaoTroca().equals((short) 0))) {
                rdbDevolucao.setSelected(true);
            } else {
                rdbTroca.setSelected(true);
            }

            // Must run before the saved flags are applied. It resets the commission checkbox and
            // clears the tables, so running it later would overwrite the loaded values.
            habilitaPesquisaNotaPropriaTerceiros();

            // The operation nature is locked only once an own or third-party invoice has been
            // generated. The type panels and the financial options are always locked for a saved
            // return.
            if ((devolucaoVendas.getNotaPropriaGerada() != null) || (devolucaoVendas.getNotaTerceirosGerada() != null)) {
                cmbNaturezaOperacao.setEnabled(false);
            }
            pnlTipoDevolucao.setEnabled(false);
            pnlDevolucaoTroca.setEnabled(false);
            cmbTituloBaixaDevolucao.setEnabled(false);
            chcEstornoComissao.setEnabled(false);
            chcRespeitarAliquotaIcmsDevolucao.setSelectedFlag(devolucaoVendas.getRespeitarAliquotaIcmsDevolucao());
            chcRespeitarAliquotaIpiDevolucao.setSelectedFlag(devolucaoVendas.getRespeitarAliquotaIpiDevolucao());
            chcRespeitarAliquotaPisCofinsDevolucao.setSelectedFlag(devolucaoVendas.getRespeitarAliquotaPisCofinsDevolucao());

            EnumConstOpFinanceirasTitulosBaixasDevolucao enu = EnumConstOpFinanceirasTitulosBaixasDevolucao.get(devolucaoVendas.getGerarTituloBaixaDevolucao());
            cmbTituloBaixaDevolucao.setSelectedItem(enu);
            chcEstornoComissao.setSelectedFlag(devolucaoVendas.getGerarLancamentoEstornoComissao());
        }
    }

    /**
     * Only acts on false. It resets the write-off option and unchecks commission reversal and the
     * chart-of-accounts option. Passing true leaves the current choices unchanged.
     */
    private void setFinanceiro(boolean b) {
        if (!b) {
            cmbTituloBaixaDevolucao.setSelectedItem(EnumConstOpFinanceirasTitulosBaixasDevolucao.NAO_GERAR_BAIXA_DEVOLUCAO_CREDITO_TITULO_DEVOLVER);
            chcEstornoComissao.setSelected(b);
            chcRespeitarPlanoContaClienteForn.setSelected(b);
        }
    }

    /**
     * Reverse of the codes read in dadosDevolucaoToScreen: 1 for sale, 0 for purchase, 2 for
     * producer invoice.
     */
    private Short getTipoDevolucao() {
        if (rdbDevolucaoVenda.isSelected()) {
            return (short) 1;
        } else if (rdbDevolucaoCompra.isSelected()) {
            return (short) 0;
        } else {
            return (short) 2;
        }
    }
}
