package mentor.gui.frame.financeiro.baixatitulo;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.constants.enums.titulo.EnumConstTituloPagRecRel;
import com.touchcomp.basementor.model.vo.BaixaTitulo;
import com.touchcomp.basementor.model.vo.BaixaTituloAntecipado;
import com.touchcomp.basementor.model.vo.ChequeTerceiros;
import com.touchcomp.basementor.model.vo.Endereco;
import com.touchcomp.basementor.model.vo.Grupo;
import com.touchcomp.basementor.model.vo.GrupoDeBaixa;
import com.touchcomp.basementor.model.vo.GrupoDeBaixaFormas;
import com.touchcomp.basementor.model.vo.ItemBorderoCobranca;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.Titulo;
import com.touchcomp.basementorservice.service.impl.baixatitulo.SCompBaixaTituloLancamentoGerenciais;
import com.touchcomp.basementorservice.service.impl.baixatitulo.ServiceGrupoBaixaTituloImpl;
import com.touchcomp.basementorspringcontext.Context;
import com.touchcomp.basementortools.tools.methods.ToolMethods;
import contato.swing.ContatoButton;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoList;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextArea;
import contato.swing.ContatoTextField;
import java.awt.Component;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import mentor.gui.controller.MenuDispatcher;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.controller.type.Delete;
import mentor.gui.controller.type.Edit;
import mentor.gui.controller.type.New;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.financeiro.baixatitulo.atualizarcontasbaixa.AtualizarContasBaixasFrame;
import mentor.gui.frame.financeiro.baixatitulo.selectors.PessoaSelectorFrame;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.gui.frame.framework.main.simultaneostasks.MentorRunnable;
import mentor.service.Service;
import mentor.service.StaticObjects;
import mentorcore.exceptions.ExceptionService;

public class BaixaTituloFrame extends BasePanel implements AfterShow, Edit, Delete, New, OptionMenuClass, ActionListener, FocusListener, PessoaSelectorFrame.ClienteSelectorListener {

    private PessoaSelectorFrame clienteSelector;
    private Pessoa cliente;
    private boolean tipoBaixaCompensacao;
    private List<ChequeTerceiros> listChequeRemover = new ArrayList();
    private Short verificarAntecipado = EnumConstantsMentorSimNao.NAO.getValue();
    private SCompBaixaTituloLancamentoGerenciais sCompBaixaTituloLancamentoGerenciais = (SCompBaixaTituloLancamentoGerenciais) getBean(SCompBaixaTituloLancamentoGerenciais.class);
    private ContatoButton btnRemoverTituloFormaPagamento;
    private ContatoCheckBox chkVerificarAntecipado;
    private ContatoComboBox cmbFormaPagamento;
    private ContatoList listFormasPagamento;
    private ContatoRadioButton rdbPagamento;
    private ContatoRadioButton rdbRecebimento;
    private ContatoTable tblTitulos;
    private ContatoTable tblValFormasPag;
    private ContatoDateTextField txtDataLiquidacao;
    private ContatoTextField txtDescricaoCliente;
    private ContatoTextArea txtObsBaixa;

   
    /**
     * Total actually received for one payment form, used as the "valorRecebido" column. Forms 0-3
     * and 8-10 receive exactly the written-off amount passed in. Form 4 sums the third-party
     * cheques on both the paying and receiving lists, form 5 sums the title values of the bordero
     * items, and every other code (6, 7, 11 and any unknown one) sums the advance write-offs.
     * Example: two cheques of 100.0 and 50.5 on form 4 give 150.5 whatever vrBaixa is.
     */
    private double getValorRecebido(GrupoDeBaixaFormas gbf, double vrBaixa) {
        Double tot = 0d;
        switch (gbf.getFormaPagamento()) {
            case 0:
                tot = tot + vrBaixa;
                break;
            case 1:
                tot = tot + vrBaixa;
                break;
            case 2:
                tot = tot + vrBaixa;
                break;
            case 3:
                tot = tot + vrBaixa;
                break;
            case 4:
                if (gbf.getChequeTerceirosPag() != null) {
                for (ChequeTerceiros ct : gbf.getChequeTerceirosPag()) {
                    tot = tot + ct.getValor();
                    }
                }
                if (gbf.getChequeTerceirosRec() != null) {
                    for (ChequeTerceiros ch : gbf.getChequeTerceirosRec()) {
                        tot = tot + ch.getValor();
                    }
                }
                break;
            case 5:
                if (gbf.getBorderoTitulos() != null) {
                // Only the bordero itself is null-checked. Its item list and each item's title are
                // dereferenced directly.
                for (ItemBorderoCobranca ibc : gbf.getBorderoTitulos().getItemBorderoCobranca()) {
                    tot = tot + ibc.getTitulo().getValor();
                    }
                }
                break;
            case 8:
                tot = tot + vrBaixa;
                break;
            case 9:
                tot = tot + vrBaixa;
                break;
            case 10:
                tot = tot + vrBaixa;
                break;
            default:
                // Unlike the cheque and bordero cases, this list is not null-checked, so a form
                // whose advance list is null throws here.
                for (BaixaTituloAntecipado bta : gbf.getBaixaTitulosAntecipados()) {
                    tot = tot + bta.getValor();
                }
                break;
        }
        return tot;
    }

    /**
     * Writes the note text into the first object of the selected row. Nothing happens when no row
     * is selected.
     */
    private void setObsBaixa() {
        Object[] sel = (Object[]) tblTitulos.getSelectedObject();
        if (sel == null) {
            return;
        }
        BaixaTitulo b = (BaixaTitulo) sel[0];
        b.setObservacao(txtObsBaixa.getText());
    }

    /**
     * Locks date, payment/receipt choice, payment form and removal for compensation write-offs,
     * and records that mode in tipoBaixaCompensacao.
     */
    void iniciarBloquearCamposBaixaCompensacao() {
        tipoBaixaCompensacao = true;
        txtDataLiquidacao.setEnabled(false);
        habilitarPagRec(false);
        cmbFormaPagamento.setEnabled(false);
        btnRemoverTituloFormaPagamento.setEnabled(false);
    }

    /**
     * Only allowed when the screen state is not 0, which the message describes as insert or edit.
     * The edited write-offs replace the table rows, and both totals are then recomputed so the
     * summary matches the new values.
     */
    private void informarMultiplosValores() {
        if (getCurrentState() == 0) {
            DialogsHelper.showError("O estado atual da tela n\u00c3\u00a3o permite esse tipo de opera\u00c3\u00a7\u00c3\u00a3o. A tela deve estar em estado de inser\u00c3\u00a7\u00c3\u00a3o ou edi\u00c3\u00a7\u00c3\u00a3o!");
            return;
        }
        List<Object[]> lista = tblTitulos.getObjects();
        if (lista != null && !lista.isEmpty()) {
            List<BaixaTitulo> baixas = new ArrayList();
            for (Object[] o : lista) {
                BaixaTitulo bt = (BaixaTitulo) o[0];
                baixas.add(bt);
            }
            // A null or empty result from the dialog leaves the table and totals untouched.
            baixas = ContasBaixaListPanel.showContasBaixas(baixas, getCurrentState());
            if (baixas != null && !baixas.isEmpty()) {
                tblTitulos.addRows(convertBaixas(baixas), false);
                calcularTotalizadores();
                recalcularTotalFormaPagamento();
            }
        } else {
            DialogsHelper.showError("Primeiro, selecione as baixas que ser\u00c3\u00a3o alteradas!");
        }
    }

    /**
     * Titles of the logged company are always visible. For other companies, pagRec 0 (payment)
     * needs the "view other companies" option and pagRec 1 (receipt) needs the receipt variant.
     * Any other pagRec value is visible.
     */
    private boolean permiteVisualizarTitEmpresa(Titulo titulo) {
        if (isEquals(StaticObjects.getLogedEmpresa(), titulo.getEmpresa())) {
            return true;
        }
        if (isEquals(titulo.getPagRec(), (short) 0)
                && !isEquals(StaticObjects.getOpcaoFinanceira().getVisualizarTitulosOutrasEmpresas(), EnumConstantsMentorSimNao.SIM.getValue())) {
            return false;
        }
        if (isEquals(titulo.getPagRec(), (short) 1)
                && !isEquals(StaticObjects.getOpcaoFinanceira().getVisualizarTitulosOutrasEmpRec(), EnumConstantsMentorSimNao.SIM.getValue())) {
            return false;
        }
        return true;
    }

    /**
     * Requires edit permission on the selected menu group. Every loaded group gets its managerial
     * entries and bank movements regenerated, then all are saved in one collection call. The saved
     * list replaces the loaded one and navigation returns to the first record. On a save error the
     * list is not replaced.
     */
    private void regerarMovimentosFinanceiros() {
        if (isEquals(MenuDispatcher.getSelectedNodoGrupo().getEditar(), EnumConstantsMentorSimNao.SIM.getValue())) {
            List<GrupoDeBaixa> baixas = new ArrayList();
            for (Object object : getList()) {
                GrupoDeBaixa vo = (GrupoDeBaixa) object;
                setarLancamentosGerenciaisAndMovimentosBancarios(vo);
                baixas.add(vo);
            }
            try {
                setList((List) Service.saveOrUpdateCollection(baixas));
                first();
                DialogsHelper.showInfo("Baixas atualizadas com sucesso!");
            } catch (ExceptionService ex) {
                logger.error(ex.getMessage());
                DialogsHelper.showError("Erro ao recalcular os movimentos financeiros das baixas!");
            }
        } else {
            DialogsHelper.showError("Voc\u00c3\u00aa n\u00c3\u00a3o tem previlegios para realizar esta opera\u00c3\u00a7\u00c3\u00a3o!");
        }
    }

    /**
     * Same flow as regerarMovimentosFinanceiros, but only the managerial entries are regenerated
     * before saving.
     */
    private void regerarLancamentosGerencias() {
        if (isEquals(MenuDispatcher.getSelectedNodoGrupo().getEditar(), EnumConstantsMentorSimNao.SIM.getValue())) {
            List<GrupoDeBaixa> baixas = new ArrayList();
            for (Object object : getList()) {
                GrupoDeBaixa vo = (GrupoDeBaixa) object;
                sCompBaixaTituloLancamentoGerenciais.gerarLancamentosGerenciais(vo);
                baixas.add(vo);
            }
            try {
                setList((List) Service.saveOrUpdateCollection(baixas));
                first();
                DialogsHelper.showInfo("Baixas atualizadas com sucesso!");
            } catch (ExceptionService ex) {
                logger.error(ex.getMessage());
                DialogsHelper.showError("Erro ao recalcular os lan\u00c3\u00a7amentos gerenciais das baixas!");
            }
        } else {
            DialogsHelper.showError("Voc\u00c3\u00aa n\u00c3\u00a3o tem previlegios para realizar esta opera\u00c3\u00a7\u00c3\u00a3o!");
        }
    }

    /**
     * Stores the checkbox as the SIM/NAO short. The repaint lets the title table redraw rows that
     * depend on this flag.
     */
    private void verificarAntecipado() {
        if (chkVerificarAntecipado.isSelected()) {
            verificarAntecipado = EnumConstantsMentorSimNao.SIM.getValue();
        } else {
            verificarAntecipado = EnumConstantsMentorSimNao.NAO.getValue();
        }
        tblTitulos.repaint();
    }

    class MyCellRenderer
            extends JLabel
            implements ListCellRenderer {

        public MyCellRenderer() {
            super();
            setOpaque(false);
            setToolTipText("Forma de Pagamento");
        }

        @Override
        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
            setText(getLabelFormaPagamento(value));
            return this;
        }
    }

    /**
     * Display label for a payment form code. Null, or a code outside 0-11, yields an empty string.
     */
    private String getLabelFormaPagamento(Object value) {
        GrupoDeBaixaFormas gbf = (GrupoDeBaixaFormas) value;
        if (gbf == null) {
            return "";
        }
        switch (gbf.getFormaPagamento()) {
            case 0:
                return "Cheque";
            case 1:
                return gbf.getContaValor() != null ? "Conta Valor " + String.valueOf(gbf.getContaValor()) : "Conta Valor ";
            case 2:
                return "Devolu\u00c3\u00a7\u00c3\u00a3o";
            case 3:
                return "Falta de Pagamento";
            case 4:
                return "Cheque Terceiros";
            case 5:
                return gbf.getBorderoTitulos() != null ? "Border\u00c3\u00b4 Cobran\u00c3\u00a7a " + String.valueOf(gbf.getBorderoTitulos()) : "Border\u00c3\u00b4 Cobran\u00c3\u00a7a ";
            case 6:
                return "Antecipado";
            case 7:
                return "T\u00c3\u00adtulo Antecipado";
            case 8:
                return "Renegocia\u00c3\u00a7\u00c3\u00a3o";
            case 9:
                return "Cart\u00c3\u00a3o de D\u00c3\u00a9bito";
            case 10:
                return "Cart\u00c3\u00a3o de Cr\u00c3\u00a9dito";
            case 11:
                return "Compensa\u00c3\u00a7\u00c3\u00a3o T\u00c3\u00adtulos";
        }
        return "";
    }

    /**
     * 0 means payment and 1 means receipt, matching the pagRec values checked in
     * permiteVisualizarTitEmpresa.
     */
    private Short getPagRec() {
        if (rdbPagamento.isSelected()) {
            return (short) 0;
        } else {
            return (short) 1;
        }
    }

    /**
     * The user group's configured title type fixes the choice. Receipt-only disables payment and
     * payment-only disables receipt. Otherwise both stay enabled, with receipt preselected.
     */
    private void liberarTipoTituloPagRec() {
        Grupo vo = StaticObjects.getGrupoUsuario();
        EnumConstTituloPagRecRel tipoTitulo = EnumConstTituloPagRecRel.get(vo.getGrupoUsuarioConfiguracoes().getTipoTitulo());
        if (tipoTitulo.isRecebimento()) {
            rdbPagamento.setEnabled(Boolean.FALSE);
            rdbRecebimento.setSelected(Boolean.TRUE);
        } else if (tipoTitulo.isPagamento()) {
            rdbRecebimento.setEnabled(Boolean.FALSE);
            rdbPagamento.setSelected(Boolean.TRUE);
        } else {
            habilitarPagRec(true);
            rdbRecebimento.setSelected(Boolean.TRUE);
        }
    }

    /**
     * Rebuilds the per-form summary rows (label, title count, received, total) from the forms
     * currently in the list. Total is the sum of getTotalOperacao over the form's write-offs, and
     * received derives from that total through getValorRecebido. When the list is empty, the
     * summary table is left as it was rather than cleared.
     */
    private void recalcularTotalFormaPagamento() {
        List<HashMap> list = new ArrayList<HashMap>();
        if (listFormasPagamento.getObjects() != null && !listFormasPagamento.getObjects().isEmpty()) {
            for (Object o : listFormasPagamento.getObjects()) {
                HashMap h = new HashMap();
                Double valorTotal = 0d;
                GrupoDeBaixaFormas gbf = (GrupoDeBaixaFormas) o;
                h.put("formaPagamento", getLabelFormaPagamento(gbf));
                // getBaixaTitulo() must be non-null here. It is used for both the count and the
                // sum.
                h.put("quantidadeTitulos", gbf.getBaixaTitulo().size());
                for (BaixaTitulo bt : gbf.getBaixaTitulo()) {
                     valorTotal = valorTotal + bt.getTotalOperacao();
                }
                h.put("valorRecebido", getValorRecebido(gbf, valorTotal));
                h.put("valorTotal", valorTotal);
                list.add(h);
            }
            tblValFormasPag.addRows(list, false);
        }
    }

    /**
     * Callback from the person selector. It stores the person, shows them, and immediately
     * searches their titles.
     */
    @Override
    public void clienteSelecionado(Pessoa c) {
        setCliente(c);
        clienteToScreen();
        pesquisarTitulos();
    }

    public Pessoa getCliente() {
        return cliente;
    }

    public void setCliente(Pessoa cp) {
        this.cliente = cp;
    }

    /**
     * Builds "name - street, number, city - UF". The address must be non-null, and when a city is
     * present its UF must be too. A null person clears the field instead.
     */
    private void clienteToScreen() {
        if (getCliente() != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(getCliente().getNome());
            sb.append(" - ");
            Endereco e = cliente.getEndereco();
            if (e.getLogradouro() != null) {
                sb.append(e.getLogradouro());
            }
            if (e.getNumero() != null) {
                sb.append(", ");
                sb.append(e.getNumero());
            }
            if (e.getCidade() != null) {
                sb.append(", ");
                sb.append(e.getCidade());
                sb.append(" - ");
                sb.append(e.getCidade().getUf().getSigla());

            }
            txtDescricaoCliente.setText(sb.toString());
        } else {
            clearCliente();
        }
    }

    private void clearCliente() {
        txtDescricaoCliente.clear();
        setCliente(null);
    }

    private void txtDescricaoClienteKeyPressed() {
        clienteSelector.requestFocus();
    }

    /**
     * Runs in background through MainFrame's task runner. The current object is replaced by the
     * service result, and a null result is reported as "no write-off loaded" instead of refreshing
     * the screen.
     */
    private void atualizarContaBaixaAtual() {
        MentorRunnable e = new MentorRunnable(getClass().getCanonicalName(), "Atualizando Conta Baixas") {
            @Override
            public void run() {
                try {
                    ServiceGrupoBaixaTituloImpl service = (ServiceGrupoBaixaTituloImpl) Context.get(ServiceGrupoBaixaTituloImpl.class);
                    GrupoDeBaixa vo = (GrupoDeBaixa) BaixaTituloFrame.this.currentObject;
                    BaixaTituloFrame.this.currentObject = service.updateContasBaixas(vo, StaticObjects.getOpcoesGerenciais());
                    if (ToolMethods.isNull(BaixaTituloFrame.this.currentObject)) {
                        BaixaTituloFrame.this.showError("Carregue uma baixa!");
                    } else {
                        BaixaTituloFrame.this.currentObjectToScreen();
                        DialogsHelper.showInfo("Baixa Atualizada!");
                    }
                } catch (Exception ex) {
                    // Errors are shown to the user and logged. The current object keeps whatever
                    // value it had when the exception happened.
                    DialogsHelper.showError(ex.getMessage());
                    BaixaTituloFrame.this.logger.error(ex);
                }
            }
        };
        MainFrame.getInstance().registerStartMentorRunnable(e);
    }

    private void atualizarContaBaixaPorIntervalo() {
        AtualizarContasBaixasFrame.showDialog(StaticObjects.getEmpresaFinanceiro(), StaticObjects.getLogedEmpresa().getGrupoEmpresa());
    }

    public List<ChequeTerceiros> getListChequeRemover() {
        return listChequeRemover;
    }

    public void setListChequeRemover(List<ChequeTerceiros> listChequeRemover) {
        this.listChequeRemover = listChequeRemover;
    }
}
