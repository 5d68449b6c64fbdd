package mentor.gui.frame.financeiro.baixatitulo;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.constants.enums.lancamentogerencial.EnumLancamentoCTBGerencial;
import com.touchcomp.basementor.constants.enums.lancamentogerencial.EnumProvisionamentoLancamentoCTBGerencial;
import com.touchcomp.basementor.constants.enums.lancamentogerencial.EnumTipoLancamentoCTBGerencial;
import com.touchcomp.basementor.constants.enums.situacaocobranca.EnumConstSituacaoCobranca;
import com.touchcomp.basementor.constants.enums.titulo.EnumConstTituloPagRec;
import com.touchcomp.basementor.model.vo.BaixaTitulo;
import com.touchcomp.basementor.model.vo.CentroCusto;
import com.touchcomp.basementor.model.vo.Cliente;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.GrupoDeBaixa;
import com.touchcomp.basementor.model.vo.GrupoDeBaixaFormas;
import com.touchcomp.basementor.model.vo.LancamentoCtbGerencial;
import com.touchcomp.basementor.model.vo.OpcoesContabeisBaixaTitulos;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.PlanoContaGerencial;
import com.touchcomp.basementorservice.helpers.impl.lancamentoctbgerencial.HelperLancamentoCtbGerencial;
import com.touchcomp.basementorservice.service.impl.opcoescontabeisbaixatitulos.ServiceOpcoesContabeisBaixaTitulosImpl;
import com.touchcomp.basementorservice.service.impl.saldotitulo.ServiceSaldoTituloImpl;
import com.touchcomp.basementorspringcontext.Context;
import com.touchcomp.basementortools.tools.methods.ToolMethods;

import contato.dialog.ContatoDialogsHelper;
import contato.swing.ContatoButtonGroup;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoScrollPane;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.HashMap;
import java.util.List;
import javax.swing.table.TableCellRenderer;
import mentor.gui.controller.ManageComponents;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.controller.type.Delete;
import mentor.gui.controller.type.Edit;
import mentor.gui.controller.type.New;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.financeiro.baixatitulo.selectors.PessoaSelectorFrame;
import mentor.service.Service;
import mentor.service.StaticObjects;
import mentor.utilities.cliente.ClienteUtilities;
import mentor.utilities.cliente.exceptions.ClienteNotActiveException;
import mentor.utilities.cliente.exceptions.ClienteNotFoundException;
import mentor.utilities.empresa.EmpresaUtilities;
import mentor.utilities.empresa.exceptions.EmpresaNotFoundException;
import mentor.utilities.pessoa.PessoaUtilities;

import mentorcore.dao.CoreDAOFactory;
import mentorcore.exceptions.ExceptionNotActive;
import mentorcore.exceptions.ExceptionNotFound;
import mentorcore.exceptions.ExceptionService;

public class BaixaTituloFrame extends BasePanel implements AfterShow, Edit, Delete, New, OptionMenuClass, ActionListener, FocusListener, PessoaSelectorFrame.ClienteSelectorListener {

    private Pessoa pessoaFinal = null;
    private AntecipadoPanel pnlAntecipado;
    private Empresa empresa;
    @SuppressWarnings("unchecked")
    private HashMap atencipacoes = new HashMap();
    private Cliente clienteFinal;
    private Short verificarAntecipado = EnumConstantsMentorSimNao.NAO.getValue();
    private final ServiceOpcoesContabeisBaixaTitulosImpl serviceOpcoesContabeisBaixaTitulosImpl = (ServiceOpcoesContabeisBaixaTitulosImpl) Context.get(ServiceOpcoesContabeisBaixaTitulosImpl.class);

    /**
     * Checks the table before the advance-payment form is shown. Every row must be non-advance,
     * belong to one Pessoa and carry a non-zero value; on any failure the payment choice is
     * cleared and false is returned. An empty table passes.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private boolean isValidBeforeShow() {
        int qtd_antecipados = 0;
        if (tblTitulos.getObjects() != null && !tblTitulos.getObjects().isEmpty()) {
            for (Object obj : tblTitulos.getObjects()) {
                Object[] linha = (Object[]) obj;
                BaixaTitulo baixaTitulo = (BaixaTitulo) linha[0];
                if (baixaTitulo.getTitulo().getAntecipado().shortValue() == EnumConstantsMentorSimNao.SIM.getValue()) {
                    qtd_antecipados++;
                }
            }
            // Advance titles cannot be settled with this payment form, so a single advance row
            // blocks the whole group. The message wording changes for one versus several.
            if (qtd_antecipados > 0) {
                ContatoDialogsHelper.showInfo(qtd_antecipados == 1
                        ? "Existe " + qtd_antecipados + " titulo antecipado selecionado!" + " Forma de pagamento aceita somente titulos que nÃ£o sÃ£o antecipados."
                        : "Existem " + qtd_antecipados + " titulos antecipados selecionados!" + " Forma de pagamento aceita somente titulos que nÃ£o sÃ£o antecipados.");
                groupFormaPagamento.clear();
                return false;
            } else {
                // The first row's Pessoa is the reference; every other row must equal it, because
                // an advance can only settle titles of the person who made it.
                Object[] linhaPrimeira = (Object[]) tblTitulos.getObject(0);
                BaixaTitulo primeiraBaixa = (BaixaTitulo) linhaPrimeira[0];
                Pessoa pessoa = primeiraBaixa.getTitulo().getPessoa();
                for (Object obj : tblTitulos.getObjects()) {
                    Object[] linha = (Object[]) obj;
                    BaixaTitulo baixaAtual = (BaixaTitulo) linha[0];
                    Pessoa pessoaAtual = baixaAtual.getTitulo().getPessoa();

                    if (!pessoa.equals(pessoaAtual)) {
                        DialogsHelper.showInfo("NÃ£o Ã© possÃ­vel baixar tÃ­tulos de uma Pessoa com valores antecipados para Outra. " + "\nBaixa por antecipaÃ§Ã£o pode conter apenas tÃ­tulos de uma Ãºnica Pessoa");
                        groupFormaPagamento.clear();
                        return false;
                    }
                }
                for (Object obj : tblTitulos.getObjects()) {
                    Object[] linha = (Object[]) obj;
                    BaixaTitulo baixa = (BaixaTitulo) linha[0];
                    // A null or zero value fails the check. Values have to be filled in first,
                    // because the advance panel works with them.
                    if (baixa.getValor() != null && baixa.getValor().doubleValue() != 0.0) {
                        continue;
                    }
                    ContatoDialogsHelper.showError("Primeiro informe Valores para todas as Baixas de Titulo!");
                    groupFormaPagamento.clear();
                    return false;
                }
                return true;
            }
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private boolean verificaValorBaixas() {
        for (Object obj : tblTitulos.getObjects()) {
            Object[] linha = (Object[]) obj;
            BaixaTitulo baixaTitulo = (BaixaTitulo) linha[0];

            // Unboxes getValor, so a row with a null value throws here instead of returning false;
            // isValidBeforeShow instead treats null the same as zero.
            if (baixaTitulo.getValor() == 0) {
                return false;
            }
        }
        return true;
    }

    private void carregaPnlAntecipado(GrupoDeBaixaFormas grupoFormas) {
        // The panel is created once and reused; each call only sets its parameters again and shows
        // it in pnlPagamento.
        if (pnlAntecipado == null) {
            pnlAntecipado = new AntecipadoPanel(this);
        }
        pnlAntecipado.setParams(grupoFormas, getPagRec());
        // State is applied before the titles load, so the panel's fields follow the frame's
        // current state.
        ManageComponents.manageComponentsState(pnlAntecipado, getCurrentState(), false);
        pnlPagamento.setViewportView(pnlAntecipado);
        // In state 0 the saved advance titles are reloaded; in any other state the available
        // advance titles are looked up.
        if (isEquals(getCurrentState(), 0)) {
            pnlAntecipado.carregaTitulosAntecipadosSalvos();
        } else {
            pnlAntecipado.carregaTitulosAntecipados();
        }
    }

    @Override
    public void focusGained(final FocusEvent e) {
    }

    @Override
    public void focusLost(final FocusEvent e) {
        // A lookup happens only when a positive id is typed; a blank or non-positive id leaves the
        // fields as they are.
        if (e.getSource() == txtIdPessoa) {
            if (txtIdPessoa.getLong() != null && txtIdPessoa.getLong() > 0) {
                this.pesquisarPessoa(txtIdPessoa.getLong());
            }
        } else if (e.getSource() == txtIdEmpresa) {
            if (txtIdEmpresa.getLong() != null && txtIdEmpresa.getLong() > 0) {
                this.pesquisarEmpresa(txtIdEmpresa.getLong());
            }
        } else if (e.getSource() == txtIdCliente) {
            if (txtIdCliente.getLong() != null && txtIdCliente.getLong() > 0) {
                this.pesquisarCliente(txtIdCliente.getLong());
            }
        }
    }

    private void pesquisarCliente(Long codigo) {
        // With a null code the lookup is still attempted; only non-positive codes are skipped. Any
        // lookup exception clears both the id field and the stored clienteFinal.
        if (codigo == null || codigo > 0L) {
            try {
                clienteFinal = ClienteUtilities.findCliente(codigo);
                if (clienteFinal != null) {
                    txtIdCliente.setLong(clienteFinal.getIdentificador());
                    txtNomeCliente.setText(clienteFinal.getPessoa().getNome());
                } else {
                    txtNomeCliente.setText("Cliente inexistente");
                }
            } catch (ClienteNotFoundException ex) {
                this.clearClienteFinal();
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError("Cliente nÃ£o encontrado.");
            } catch (ExceptionService ex) {
                this.clearClienteFinal();
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError("Erro ao pesquisar o Cliente.");
            } catch (ClienteNotActiveException ex) {
                this.clearClienteFinal();
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError("Cliente inativa.");
            }
        }
    }

    public void clearClienteFinal() {
        txtIdCliente.clear();
        txtNomeCliente.clear();
        clienteFinal = null;
    }

    private void pesquisarPessoa(Long codigo) {
        // Same rule as pesquisarCliente, but on failure clearPessoa clears only the fields and
        // leaves the previous pessoaFinal set.
        if (codigo == null || codigo > 0L) {
            try {
                pessoaFinal = PessoaUtilities.findPessoa(codigo);
                if (pessoaFinal != null) {
                    txtIdPessoa.setLong(pessoaFinal.getIdentificador());
                    txtPessoa.setText(pessoaFinal.getNome());
                } else {
                    txtPessoa.setText("Pessoa inexistente");
                }
            } catch (ExceptionService ex) {
                this.clearPessoa();
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError("Erro ao pesquisar a Pessoa.");
            } catch (ExceptionNotFound ex) {
                this.clearPessoa();
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError("Pessoa nÃ£o encontrada.");
            } catch (ExceptionNotActive ex) {
                this.clearPessoa();
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError("Pessoa inativa.");
            }
        }
    }

    /**
     * Does not check the code itself, and a failed lookup keeps the previous empresa field value;
     * only the name text changes.
     */
    private void pesquisarEmpresa(Long codigo) {
        try {
            empresa = EmpresaUtilities.findEmpresa(codigo);
            if (empresa != null) {
                txtIdEmpresa.setLong(empresa.getIdentificador());
                txtNomeEmpresa.setText(empresa.getPessoa().getNome());
            }
        } catch (EmpresaNotFoundException ex) {
            txtNomeEmpresa.setText("Empresa inexistente");
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
        }
    }

    public void clearPessoa() {
        txtIdPessoa.clear();
        txtPessoa.clear();
    }

    private void gerarLancamentosGerenciais(BaixaTitulo baixa) {
        String historico = "Valor Dev. NF ";
        CentroCusto centroCusto = null;
        // A centro de custo is taken from the accounting options only for payment forms 2, 8 and
        // 3; any other form posts with no centro de custo.
        if (this.isEquals(baixa.getGrupoDeBaixaFormas().getFormaPagamento(), (short) 2) ||
                this.isEquals(baixa.getGrupoDeBaixaFormas().getFormaPagamento(), (short) 8) ||
                this.isEquals(baixa.getGrupoDeBaixaFormas().getFormaPagamento(), (short) 3)) {
            OpcoesContabeisBaixaTitulos opcoesContabeisBaixaTitulos = this.serviceOpcoesContabeisBaixaTitulosImpl.getOpcoesContabeisByBaixa(baixa, baixa.getTitulo().getEmpresa());
            centroCusto = opcoesContabeisBaixaTitulos.getCentroCustoLiquidacao();
        }
        Short debCred;
        PlanoContaGerencial pcGerencial;
        // pagRec 0 posts a credit to the payment return account; any other value posts a debit to
        // the receipt return account. The history becomes, for example, "Valor Dev. NF Terceiros:
        // " followed by the Pessoa.
        if (baixa.getGrupoDeBaixaFormas().getGrupoDeBaixa().getPagRec() == 0) {
            debCred = EnumLancamentoCTBGerencial.CREDITO.getValue();
            historico = historico + "Terceiros: ";
            pcGerencial = StaticObjects.getEmpresaContabil().getPlanoDevGerenPagamento();
        } else {
            debCred = EnumLancamentoCTBGerencial.DEBITO.getValue();
            historico = historico + "Propria: ";
            pcGerencial = StaticObjects.getEmpresaContabil().getPlanoDevGerenRecebimento();
        }
        historico = historico + String.valueOf(baixa.getTitulo().getPessoa());
        // The baixa's current entry is passed in, so the helper can build on it when one is
        // already there. Both dates are the liquidation date.
        LancamentoCtbGerencial lancamentoCtbGerencial = ((HelperLancamentoCtbGerencial) Context.get(HelperLancamentoCtbGerencial.class)).newLancamentoCtbGerencial(
                baixa.getLancamentoCtbGerencial(),
                baixa.getGrupoDeBaixaFormas().getGrupoDeBaixa().getDataLiquidacao(),
                baixa.getGrupoDeBaixaFormas().getGrupoDeBaixa().getDataLiquidacao(),
                debCred,
                baixa.getGrupoDeBaixaFormas().getGrupoDeBaixa().getEmpresa(),
                EnumConstantsMentorSimNao.SIM.getValue(),
                historico,
                pcGerencial,
                baixa.getTitulo().getProvisao(),
                EnumTipoLancamentoCTBGerencial.COMPETENCIA_LIQUIDACAO.getValue(),
                centroCusto, baixa.getValor(), null);
        baixa.setLancamentoCtbGerencial(lancamentoCtbGerencial);
    }

    /**
     * Posts the renegotiation entry. pagRec 0 uses the payment renegotiation account as a credit,
     * otherwise the receipt one as a debit. It throws if the matching account is not set in the
     * company accounting record.
     */
    private void gerarLancamentosGerenciaisRenegociacao(BaixaTitulo baixa) throws ExceptionService {
        Short debCred;
        PlanoContaGerencial planoContaGerencial;
        if (baixa.getGrupoDeBaixaFormas().getGrupoDeBaixa().getPagRec() == 0) {
            debCred = EnumLancamentoCTBGerencial.CREDITO.getValue();
            planoContaGerencial = StaticObjects.getEmpresaContabil().getPcGerRenegociacaoPag();
            if (StaticObjects.getEmpresaContabil().getPcGerRenegociacaoPag() == null) {
                throw new ExceptionService("Informe a conta gerencial de renegociaÃ§Ã£o no cadastro da empresa contabilidade.");
            }
        } else {
            debCred = EnumLancamentoCTBGerencial.DEBITO.getValue();
            planoContaGerencial = StaticObjects.getEmpresaContabil().getPcGerRenegociacaoRec();
            if (StaticObjects.getEmpresaContabil().getPcGerRenegociacaoRec() == null) {
                throw new ExceptionService("Informe a conta gerencial de renegociaÃ§Ã£o no cadastro da empresa contabilidade.");
            }
        }
        LancamentoCtbGerencial lancamentoCtbGerencial = ((HelperLancamentoCtbGerencial) Context.get(HelperLancamentoCtbGerencial.class)).newLancamentoCtbGerencial(
                baixa.getLancamentoCtbGerencial(),
                baixa.getGrupoDeBaixaFormas().getGrupoDeBaixa().getDataLiquidacao(),
                baixa.getGrupoDeBaixaFormas().getGrupoDeBaixa().getDataLiquidacao(),
                debCred,
                baixa.getGrupoDeBaixaFormas().getGrupoDeBaixa().getEmpresa(),
                EnumConstantsMentorSimNao.SIM.getValue(),
                "Valor Referente a RenegociaÃ§Ã£o de Titulo de "
                + baixa.getTitulo().getPessoa().getNome(),
                planoContaGerencial,
                baixa.getTitulo().getProvisao(),
                EnumTipoLancamentoCTBGerencial.COMPETENCIA_LIQUIDACAO.getValue(),
                null, baixa.getValor(), null);
        baixa.setLancamentoCtbGerencial(lancamentoCtbGerencial);
    }

    private void gerarLancamentosGerenciaisFaltaPagamento(BaixaTitulo baixa) throws ExceptionService {
        CentroCusto centroCusto = null;
        // The centro de custo on the baixa's accounts wins. Without it, an error is raised only
        // when the management options require centro de custo; otherwise the entry is posted with
        // none.
        if ((baixa.getContasBaixa() != null) && (baixa.getContasBaixa().getCentroCustoFaltaPagamento() != null)) {
            centroCusto = baixa.getContasBaixa().getCentroCustoFaltaPagamento();
        } else if (StaticObjects.getOpcoesGerenciais() != null
                && StaticObjects.getOpcoesGerenciais().getLancarCentroCusto() != null
                && StaticObjects.getOpcoesGerenciais().getLancarCentroCusto().shortValue() == EnumConstantsMentorSimNao.SIM.getValue()) {
            throw new ExceptionService("Informar Centro de Custo para Falta de Pagamento!");
        }
        PlanoContaGerencial planoContaGerencial;
        // Falls back to the company's missing-payment account when the baixa's accounts give none.
        // This entry is always a debit and always marked as realised.
        if ((baixa.getContasBaixa() != null) && (baixa.getContasBaixa().getPlanoContaGerencialFaltaPagamento() != null)) {
            planoContaGerencial = baixa.getContasBaixa().getPlanoContaGerencialFaltaPagamento();
        } else {
            planoContaGerencial = StaticObjects.getEmpresaContabil().getPlanoFaltaPagamentoGerencial();
        }
        LancamentoCtbGerencial lancamentoCtbGerencial = ((HelperLancamentoCtbGerencial) Context.get(HelperLancamentoCtbGerencial.class)).newLancamentoCtbGerencial(
                baixa.getLancamentoCtbGerencial(),
                baixa.getGrupoDeBaixaFormas().getGrupoDeBaixa().getDataLiquidacao(),
                baixa.getGrupoDeBaixaFormas().getGrupoDeBaixa().getDataLiquidacao(),
                EnumLancamentoCTBGerencial.DEBITO.getValue(),
                baixa.getGrupoDeBaixaFormas().getGrupoDeBaixa().getEmpresa(),
                EnumConstantsMentorSimNao.SIM.getValue(),
                "Titulo/Parcela: "
                + baixa.getTitulo().getIdentificador()
                + "/"
                + baixa.getTitulo().getNumParcTituloEstnota()
                + ". Pessoa: "
                + baixa.getTitulo().getPessoa().getNome()
                + ". Valor Referente a Falta de Pagamento ",
                planoContaGerencial,
                EnumProvisionamentoLancamentoCTBGerencial.REALIZADO.getValue(),
                EnumTipoLancamentoCTBGerencial.COMPETENCIA_LIQUIDACAO.getValue(),
                centroCusto, baixa.getValor(), null);
        baixa.setLancamentoCtbGerencial(lancamentoCtbGerencial);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private List addTitulosToTable(List baixas, boolean atualizar) {
        // After the rows are added, the totals and the payment-form total are recalculated so they
        // match the table.
        List baixasConvertidas = convertBaixas(baixas);
        tblTitulos.addRows(baixasConvertidas, atualizar);
        this.calcularTotalizadores();
        this.recalcularTotalFormaPagamento();
        return baixasConvertidas;
    }

    private boolean existeCnabBaixa(GrupoDeBaixa grupoBaixa) throws ExceptionService {
        // True when some CNAB return file is linked to this group of baixas.
        return Service.simpleFindByCriteriaUniqueResult(CoreDAOFactory.getInstance().getDAOArquivoRetornoCnab(), "grupoBaixa", grupoBaixa, 0) != null;
    }

    // Highlights titles whose person has advance payments (yellow) and titles protested or at the notary (red)
    private ContatoTable createTable() {
        return new ContatoTable() {
            @SuppressWarnings("unchecked")
            private int getIdTitulosAntecipacoes(BaixaTitulo baixaTitulo) {
                // Memoises the advance-title count per Pessoa in atencipacoes, so the service
                // query runs at most once per person while the table repaints; the cache is never
                // cleared here, so a count goes stale if advances change while the frame stays
                // open.
                Integer ret = (Integer) atencipacoes.get(baixaTitulo.getTitulo().getPessoa());
                if (ret != null) {
                    return ret;
                }
                // The Pagamento radio button decides which side is queried; any other state counts
                // as receivable, and the matching "view titles of other companies" option is
                // picked to match.
                Short pagRec = rdbPagamento.isSelected() ? EnumConstTituloPagRec.TIPO_TITULO_PAG.getValue() : EnumConstTituloPagRec.TIPO_TITULO_REC.getValue();
                Short visualizarTituloEmpresa = ToolMethods.isEqualsNumber(pagRec, EnumConstTituloPagRec.TIPO_TITULO_REC.getValue())
                        ? StaticObjects.getOpcaoFinanceira().getVisualizarTitulosOutrasEmpRec()
                        : StaticObjects.getOpcaoFinanceira().getVisualizarTitulosOutrasEmpresas();
                List aux = getBean(ServiceSaldoTituloImpl.class).getTitulosAntecipados(pagRec, visualizarTituloEmpresa,
                        EnumConstantsMentorSimNao.SIM.getValue(),
                        baixaTitulo.getTitulo().getPessoa().getIdentificador(),
                        baixaTitulo.getTitulo().getEmpresa().getIdentificador(),
                        baixaTitulo.getTitulo().getEmpresa().getEmpresaDados().getGrupoEmpresa().getIdentificador());
                // Only the number of advance titles is kept, not the titles themselves; zero is
                // cached too, so a person with no advances is not queried again.
                ret = aux.size();
                atencipacoes.put(baixaTitulo.getTitulo().getPessoa(), ret);
                return ret;
            }

            @Override
            @SuppressWarnings("unchecked")
            public Component prepareRenderer(TableCellRenderer renderer, int row, int column) {
                Component comp = super.prepareRenderer(renderer, row, column);
                // Maps the view row to the model row so that sorting or filtering the table still
                // colours the right BaixaTitulo.
                int aux = convertRowIndexToModel(row);
                Object[] linha = (Object[]) getObject(aux);
                BaixaTitulo baixaTitulo = (BaixaTitulo) linha[0];
                // Yellow marking applies only when advance checking is switched on and only to
                // baixas not yet saved (null identificador); saved baixas never turn yellow.
                if (verificarAntecipado.shortValue() == EnumConstantsMentorSimNao.SIM.getValue() && baixaTitulo != null) {
                    // Selected rows keep the selection colour, so neither yellow nor red overrides
                    // them.
                    if (!isLineSelected(row) && baixaTitulo.getIdentificador() == null) {
                        Integer ret = this.getIdTitulosAntecipacoes(baixaTitulo);
                        if (ret != null) {
                            if (ret > 0) {
                                comp.setBackground(Color.YELLOW);
                            }
                        }
                    }
                }
                // This test runs after the yellow one, so a protested or notary title that also
                // has advances ends up red.
                if (baixaTitulo != null && !isLineSelected(row) && (baixaTitulo.getTitulo().getCarteiraCobranca().getSituacaoCobranca().getTipoCobranca().equals(EnumConstSituacaoCobranca.PROTESTADA.getEnumId())
                        || baixaTitulo.getTitulo().getCarteiraCobranca().getSituacaoCobranca().getTipoCobranca().equals(EnumConstSituacaoCobranca.CARTORIO.getEnumId()))) {
                    comp.setBackground(Color.RED);
                }
                return comp;
            }

            private boolean isLineSelected(int row) {
                // Compares view indices with view indices, since getSelectedRows and the row
                // passed to prepareRenderer are both in view order.
                for (int i = 0; i < tblTitulos.getSelectedRows().length; i++) {
                    if (tblTitulos.getSelectedRows()[i] == row) {
                        return true;
                    }
                }
                return false;
            }
        };
    }

    private ContatoRadioButton rdbPagamento;
    private ContatoScrollPane pnlPagamento;
    private ContatoButtonGroup groupFormaPagamento;
    private ContatoTable tblTitulos;
    private ContatoLongTextField txtIdPessoa;
    private ContatoTextField txtNomeEmpresa;
    private ContatoLongTextField txtIdEmpresa;
    private ContatoLongTextField txtIdCliente;
    private ContatoTextField txtNomeCliente;
    private ContatoTextField txtPessoa;

}
