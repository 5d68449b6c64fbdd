package mentor.gui.frame.estoque.produto;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.constants.enums.grupo.EnumConstGrupoOP;
import com.touchcomp.basementor.model.vo.CategoriaProdProduto;
import com.touchcomp.basementor.model.vo.CategoriaProduto;
import com.touchcomp.basementor.model.vo.CodigoBarras;
import com.touchcomp.basementor.model.vo.IncidenciaIcms;
import com.touchcomp.basementor.model.vo.IncidenciaPisCofins;
import com.touchcomp.basementor.model.vo.NaturezaOperacaoModFiscal;
import com.touchcomp.basementor.model.vo.OpcoesImpostos;
import com.touchcomp.basementor.model.vo.ParamReceitaPisCofins;
import com.touchcomp.basementor.model.vo.ParamReceitaPisCofinsCST;
import com.touchcomp.basementor.model.vo.ParamReceitaPisCofinsNatReceita;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.ProdutoAliquotaUF;
import com.touchcomp.basementor.model.vo.ProdutoAliquotaUFCST;
import com.touchcomp.basementor.model.vo.ProdutoKitExpedicao;
import com.touchcomp.basementor.model.vo.ProdutoModeloFaturamento;
import com.touchcomp.basementor.model.vo.StatusLoteFabricacao;
import com.touchcomp.basementor.model.vo.UnidadeFederativa;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorrules.opcoesdinamicas.CompOpcoes;
import com.touchcomp.basementorservice.helpers.impl.grupousuarios.HelperGrupoUsuarios;
import com.touchcomp.basementortools.constants.EnumConstantsCriteria;
import com.touchcomp.basementortools.tools.methods.TMethods;
import com.touchcomp.basementortools.tools.methods.ToolMethods;

import contato.controller.type.ContatoBeforeEdit;
import contato.controller.type.ContatoEdit;
import contato.manage.ContatoManageComponents;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoPanel;
import contato.swing.ContatoTable;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;

import mentor.dao.DAOFactory;
import mentor.dao.impl.DaoCategoriaProduto;
import mentor.gui.components.swing.mentorcombobox.MentorComboBox;
import mentor.gui.components.swing.mentortable.MentorTable;
import mentor.gui.components.swing.mentortable.interfaces.TableObjectTransformer;
import mentor.gui.components.swing.mentortable.interfaces.TableValidationListener;
import mentor.gui.controller.LinkedClass;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.controller.type.New;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.estoque.produto.threads.SendConsultaCodigoBarrasRunnable;
import mentor.gui.frame.framework.finder.FinderFrame;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.gui.frame.rh.eventosesocial.threads.SendConsultaLoteEventosEsocialRunnable;
import mentor.service.Service;
import mentor.service.StaticObjects;
import mentorcore.dao.CoreDAOFactory;
import mentorcore.exceptions.ExceptionService;
import mentorcore.finder.BaseFilter;

/**
 * Product maintenance screen: kit items, PIS/Cofins revenue natures, per-state ICMS rates and
 * CSTs, categories and barcodes, with fiscal panels locked for user groups without advanced fiscal
 * options.
 */
public class ProdutoFrame extends BasePanel implements AfterShow, LinkedClass, ContatoEdit, ContatoBeforeEdit,
        OptionMenuClass, New, ItemListener, TableObjectTransformer, TableValidationListener, ActionListener,
        FocusListener {
    private ContatoCheckBox chcGerarLoteBloqueado;
    private MentorComboBox cmbStatusLoteFabricacao;
    private ContatoPanel pnlCaracteristicas;
    private ContatoPanel pnlCategorias;
    private ContatoPanel pnlCodigoBarras;
    private ContatoPanel pnlDadosEstoque;
    private ContatoPanel pnlObservacao;
    private ContatoPanel pnlUnidadeMedida;
    private MentorTable tblAliquotasEstaduais;
    private MentorTable tblAliquotasEstaduaisCST;
    private ContatoTable tblCategoriasProdutos;
    private ContatoTable tblCodigoBarras;
    private MentorTable tblNatReceitaPisCofins;
    private MentorTable tblProdutosKit;

    private final TLogger logger = TLogger.get(ProdutoFrame.class);

    private void addProdutoID(Long aLong) throws ExceptionService {
        // The lookup result goes straight into the table with no validarProduto check, so a null
        // or inactive product is added as it is.
        Produto p = (Produto) Service.simpleFindByCriteriaUniqueResult(DAOFactory.getInstance().getProdutoDAO(), "identificador", aLong, 0);
        tblProdutosKit.addRow(p);
    }


    private void addProdutoCodigoAuxiliar(String text) throws ExceptionService {
        Produto p = (Produto) Service.simpleFindByCriteriaUniqueResult(DAOFactory.getInstance().getProdutoDAO(), "codigoAuxiliar", text, 0);
        tblProdutosKit.addRow(p);
    }

    private boolean validarProduto(Produto p) {
        if (p == null) {
            DialogsHelper.showInfo("Produto não encontrado.");
            return false;
        }
        // A missing ativo flag counts as inactive; only the value 1 passes.
        if (p.getAtivo() == null || p.getAtivo() != 1) {
            DialogsHelper.showInfo("Produto inativo.");
            return false;
        }
        if (!itemAindaNaoAdicionado(p)) {
            return false;
        }
        return true;
    }

    /**
     * Kit rows hold ProdutoKitExpedicao, so each one is compared through its kit product; equality
     * relies on Produto.equals.
     */
    private boolean itemAindaNaoAdicionado(Produto produto) {
        for (Object o : tblProdutosKit.getObjects()) {
            ProdutoKitExpedicao prodKit = (ProdutoKitExpedicao) o;
            if (prodKit.getProdutoKit().equals(produto)) {
                return false;
            }
        }
        return true;
    }

    private void adicionarCSTParamReceitaPisCofins() {
        OpcoesImpostos op = StaticObjects.getOpcoesImpostosGrEmp();
        if (op == null) {
            DialogsHelper.showError("Primeiro, cadastre as Opções de Impostos");
            return;
        }
        ParamReceitaPisCofins param = op.getParamReceitaPisCofins();
        if (param == null) {
            DialogsHelper.showError("Primeiro, informe a Parametrização de Receita de Pis/Cofins em Opções de Impostos");
            return;
        }
        List<BaseFilter> restrictions = new ArrayList<BaseFilter>();
        // Only incidences flagged as exempt, suspended or zero rate are offered, matching the
        // automatic path in setarNaturezaReceitaPisCofins.
        restrictions.add(new BaseFilter("receitaIsentaSuspensaoAliqZero", EnumConstantsCriteria.EQUAL, (short) 1));
        List<IncidenciaPisCofins> lista = (List<IncidenciaPisCofins>) FinderFrame.find(CoreDAOFactory.getInstance().getDAOIncidenciaPisCofins(), restrictions);
        if (lista != null) {
            adicionarNaturezaReceitaPisCofins(lista, param);
        }
    }

    private void setarNaturezaReceitaPisCofins(List<ProdutoModeloFaturamento> modelos) {
        OpcoesImpostos op = StaticObjects.getOpcoesImpostosGrEmp();
        if (op != null) {
            ParamReceitaPisCofins param = op.getParamReceitaPisCofins();
            Short gerarNatReceita = op.getGerarParamReceitaPisCofinsProduto();
            // Natures are generated only when the tax options ask for it (flag equal to 1) and a
            // revenue parameterization exists; otherwise nothing happens and no message is shown.
            if (isEquals(gerarNatReceita, (short) 1) && param != null) {
                List<IncidenciaPisCofins> lista = new ArrayList<IncidenciaPisCofins>();
                for (ProdutoModeloFaturamento modelo : modelos) {
                    // Only the first nature of operation of each fiscal model is checked; the
                    // model counts when that nature has entrada/saida equal to 1 and its
                    // PIS/Cofins incidence is flagged as exempt, suspended or zero rate. A model
                    // with no nature of operation throws here.
                    if (isEquals(((NaturezaOperacaoModFiscal) modelo.getModeloFiscalProduto().getModeloFiscal().getNaturezaOperacao().get(0)).getNaturezaOperacao().getEntradaSaida(), (short) 1)
                            && isEquals(modelo.getModeloFiscalProduto().getModeloFiscal().getModeloFiscalPisCofins().getIncidenciaPisCofins().getReceitaIsentaSuspensaoAliqZero(), (short) 1)) {
                        // The list keeps each incidence once even when several billing models
                        // share it.
                        if (!lista.contains(modelo.getModeloFiscalProduto().getModeloFiscal().getModeloFiscalPisCofins().getIncidenciaPisCofins())) {
                            lista.add(modelo.getModeloFiscalProduto().getModeloFiscal().getModeloFiscalPisCofins().getIncidenciaPisCofins());
                        }
                    }
                }
                adicionarNaturezaReceitaPisCofins(lista, param);
            }
        }
    }

    private void adicionarNaturezaReceitaPisCofins(List<IncidenciaPisCofins> lista, ParamReceitaPisCofins param) {
        List data = tblNatReceitaPisCofins.getObjects();
        for (IncidenciaPisCofins inc : lista) {
            // An incidence that already has any row in the table is skipped entirely, so running
            // this twice adds no duplicates; its CST rows are added only when none exist yet.
            Predicate<ParamReceitaPisCofinsNatReceita> p2 = e -> e.getParamReceitaPisCofinsCST().getIncidenciaPisCofins().equals(inc);
            if (!data.stream().anyMatch(p2)) {
                // Every CST of the parameterization that points at this incidence gets its own
                // row, so one incidence can add several rows.
                for (ParamReceitaPisCofinsCST cst : param.getCst()) {
                    if (cst.getIncidenciaPisCofins().equals(inc)) {
                        ParamReceitaPisCofinsNatReceita p = new ParamReceitaPisCofinsNatReceita();
                        p.setParamReceitaPisCofinsCST(cst);
                        tblNatReceitaPisCofins.addRow(p);
                    }
                }
            }
        }
    }

    private void removerCSTParamReceitaPisCofins() {
        tblNatReceitaPisCofins.deleteSelectedRowsFromStandardTableModel(true);
    }

    private void gerarAliquotasEstaduais() {
        try {
            List<Produto> produtos = FinderFrame.find(CoreDAOFactory.getInstance().getDAOProduto());
            if (produtos == null || produtos.isEmpty()) {
                DialogsHelper.showError("Primeiro, selecione os produtos!");
                return;
            }
            List ufs = (List) Service.simpleFindAll(CoreDAOFactory.getInstance().getDAOUnidadeFederativa());
            UnidadeFederativa uf = (UnidadeFederativa) DialogsHelper.showInputDialog("Selecione a UF", "", ufs.toArray());
            if (uf == null) {
                DialogsHelper.showError("Primeiro, selecione a UF!");
                return;
            }
            Double aliquotaIcms = DialogsHelper.showInputDouble("Selecione a Alíquota de ICMS", 0D);
            // Zero, a negative value or a cancelled input stops the whole batch before anything is
            // saved.
            if (aliquotaIcms == null || aliquotaIcms <= 0D) {
                DialogsHelper.showError("Primeiro, selecione a alíquota de icms!");
                return;
            }
            List<ProdutoAliquotaUF> lista = new ArrayList<ProdutoAliquotaUF>();
            for (Produto produto : produtos) {
                Boolean achou = false;
                // A product that already has any rate for the chosen UF is left unchanged, so
                // existing rates are never overwritten; only products without that UF get a new
                // row.
                for (ProdutoAliquotaUF puf : produto.getAliquotasUF()) {
                    if (isEquals(puf.getUf(), uf)) {
                        achou = true;
                        break;
                    }
                }
                if (!achou) {
                    ProdutoAliquotaUF puf = new ProdutoAliquotaUF();
                    puf.setAliquotaIcms(aliquotaIcms);
                    puf.setUf(uf);
                    puf.setProduto(produto);
                    lista.add(puf);
                }
            }
            // All new rows are saved together; if no product needed one, an empty list is passed
            // and the success message still shows.
            Service.simpleSaveCollection(CoreDAOFactory.getInstance().getDAOProdutoAliquotaUF(), lista);
            DialogsHelper.showInfo("Alíquotas estaduais salvas com sucesso!");
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao salvar as alíquotas estaduais!");
        }
    }

    private void adicionarProdutoAliquotaUFCST() {
        ProdutoAliquotaUF prodUF = (ProdutoAliquotaUF) tblAliquotasEstaduais.getSelectedObject();
        if (prodUF == null) {
            DialogsHelper.showError("Primeiro, selecione a UF!");
            return;
        }
        IncidenciaIcms cst = (IncidenciaIcms) FinderFrame.findOne(CoreDAOFactory.getInstance().getDAOIncidenciaIcms());
        if (cst != null) {
            ProdutoAliquotaUFCST p = new ProdutoAliquotaUFCST();
            p.setProdutoAliquotaUF(prodUF);
            p.setIncidenciaIcms(cst);
            // The CST is added only to the in-memory rate row and is kept when the product itself
            // is saved.
            prodUF.getCstPrincipal().add(p);
        }
    }

    private void removerProdutoAliquotaUFCST() {
        tblAliquotasEstaduaisCST.deleteSelectedRowsFromStandardTableModel(true);
    }

    private void gerarAliquotasEstaduaisCST() {
        try {
            List<Produto> produtos = FinderFrame.find(CoreDAOFactory.getInstance().getDAOProduto());
            if (produtos == null || produtos.isEmpty()) {
                DialogsHelper.showError("Primeiro, selecione os produtos!");
                return;
            }
            IncidenciaIcms cst = (IncidenciaIcms) FinderFrame.findOne(CoreDAOFactory.getInstance().getDAOIncidenciaIcms());
            if (cst == null) {
                DialogsHelper.showError("Primeiro, informe a Incidência de Icms!");
                return;
            }
            List ufs = (List) Service.simpleFindAll(CoreDAOFactory.getInstance().getDAOUnidadeFederativa());
            UnidadeFederativa uf = (UnidadeFederativa) DialogsHelper.showInputDialog("Selecione a UF", "", ufs.toArray());
            if (uf == null) {
                DialogsHelper.showError("Primeiro, selecione a UF!");
                return;
            }
            List<ProdutoAliquotaUFCST> lista = new ArrayList<ProdutoAliquotaUFCST>();
            for (Produto produto : produtos) {
                // Only rate rows for the chosen UF are considered; products with no rate for that
                // UF get no CST, so rates must be generated first.
                for (ProdutoAliquotaUF puf : produto.getAliquotasUF()) {
                    Boolean achou = false;
                    if (isEquals(puf.getUf(), uf)) {
                        // a CST still in force (no end date) means the UF already has one
                        for (ProdutoAliquotaUFCST prodCst : puf.getCstPrincipal()) {
                            if (prodCst.getDataFinal() == null) {
                                achou = true;
                                break;
                            }
                        }
                        // The new CST has no end date, so running this again for the same UF finds
                        // it and adds nothing.
                        if (!achou) {
                            ProdutoAliquotaUFCST prodCst = new ProdutoAliquotaUFCST();
                            prodCst.setIncidenciaIcms(cst);
                            prodCst.setProdutoAliquotaUF(puf);
                            lista.add(prodCst);
                        }
                    }
                }
            }
            Service.simpleSaveCollection(CoreDAOFactory.getInstance().getDAOProdutoAliquotaUFCST(), lista);
            DialogsHelper.showInfo("CST predominantes salvos com sucesso!");
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao salvar os CST predominantes!");
        }
    }

    private void adicionarCategorias() {
        List<CategoriaProduto> cats = finderLista(new DaoCategoriaProduto());
        List<CategoriaProdProduto> added = tblCategoriasProdutos.getObjects();
        // Looked up once before the loop; only the presence of a main category matters here.
        Optional<CategoriaProdProduto> principal = added.stream().filter(cp -> TMethods.isAffirmative(cp.getPrincipal())).findFirst();

        for (CategoriaProduto cat : cats) {
            // A category already in the table is skipped, so picking it again adds no duplicate
            // row.
            Optional<CategoriaProdProduto> found = added.stream().filter(i -> i.getCategoriaProduto().equals(cat)).findFirst();
            if (!found.isPresent()) {
                CategoriaProdProduto p = new CategoriaProdProduto();
                p.setCategoriaProduto(cat);
                // with no main category yet, the first one added becomes the main one
                if (TMethods.isNotNull(principal) && principal.isEmpty()) {
                    p.setPrincipal(EnumConstantsMentorSimNao.SIM.getValue());
                    principal = null;
                }
                tblCategoriasProdutos.addRow(p);
            }
        }

    }

    @Override
    public void beforeEdit() throws Exception {

    }

    private void checkEdicaoAvancadaProd() {
        Produto vo = (Produto) this.currentObject;
        if (vo == null) {
            return;
        }
        // The permission option is read for the current user group; the lock below applies only
        // when a group is set and the option is not affirmative.
        Short opFiscaisAvancadas = (Short) CompOpcoes.getOption(getBean(HelperGrupoUsuarios.class).build(StaticObjects.getGrupoUsuario()).getItens(), EnumConstGrupoOP.PERMITIR_OPCOES_FISCAIS_AVANCADAS, Short.class);
        if (StaticObjects.getGrupoUsuario() != null && !(ToolMethods.isAffirmative(opFiscaisAvancadas))) {
            DialogsHelper.showInfo("Algumas opções ficarão inativas, pois seu grupo de usuários possui acesso limitado.");
            // The whole screen is switched first and then each panel is switched again with
            // different arguments; the panel calls come after the screen call so they override its
            // state.
            ContatoManageComponents.manageComponentsState(this, 0, true, 1);
            ContatoManageComponents.manageComponentsState(pnlDadosEstoque, 1, true, 1);
            ContatoManageComponents.manageComponentsState(pnlUnidadeMedida, 1, true, 1);
            ContatoManageComponents.manageComponentsState(pnlCodigoBarras, 1, true, 1);
            ContatoManageComponents.manageComponentsState(pnlObservacao, 1, true, 1);
            ContatoManageComponents.manageComponentsState(pnlCaracteristicas, 1, true, 1);
            ContatoManageComponents.manageComponentsState(pnlCategorias, 1, true, 1);
        }
    }

    private void btnRemoverCodigoBarrasActionPerformed() {
        List<CodigoBarras> codigos = tblCodigoBarras.getSelectedObjects();
        String msg = "";
        for (CodigoBarras c : codigos) {
            // Only barcodes that were never saved (no identificador) can be removed; saved ones
            // are kept and listed together in one error message.
            if (c.getIdentificador() == null) {
                tblCodigoBarras.removeRow(c);
            } else {
                msg += "    O código " + c.getCodigoBarras() + " não pode ser removido, pois já foi salvo no banco de dados!\n  ";
            }
        }
        // The message stays empty when every selected code was removed, so no dialog shows then.
        if (!isEquals(msg, "")) {
            DialogsHelper.showError(msg);
        }
        tblCodigoBarras.repaint();

    }

    private void consultarCodigoBarras() {
        Produto produto = (Produto) this.currentObject;
        if (this.currentObject != null) {
            // The lookup runs only in state 0; any other screen state is refused.
            if (isEquals(this.getCurrentState(), 0)) {
                // With more than one barcode the user picks which to query; with exactly one it is
                // used directly. A product with no barcodes throws here.
                SendConsultaCodigoBarrasRunnable s = new SendConsultaCodigoBarrasRunnable(produto, produto.getCodigoBarras().size() > 1 ? verificarCodigoBarras(produto) : produto.getCodigoBarras().get(0).getCodigoBarras(), this);
                s.setComponent(MainFrame.getInstance().getBodyScroolPanel());
                // The screen stays locked while the background query runs.
                s.setStateScreen(SendConsultaLoteEventosEsocialRunnable.LOCK_SCREEN);
                MainFrame.getInstance().registerStartMentorRunnable(s);
            } else {
                DialogsHelper.showError("O estado da tela não permite esta operação!");
            }
        } else {
            DialogsHelper.showError("Primeiro, selecione um Produto!");
        }

    }

    private String verificarCodigoBarras(Produto produto) {
        return EscolherCodigoBarrasFrame.showDialog(produto);
    }

    private void setLoteLiberado() {
        StatusLoteFabricacao s = (StatusLoteFabricacao) cmbStatusLoteFabricacao.getSelectedItem();
        if (ToolMethods.isNotNull(s)) {
            // The checkbox follows the status: it is checked only when loteBloqueado is 1, and it
            // is left unchanged when no status is selected.
            if (ToolMethods.isEquals(s.getLoteBloqueado(), (short) 1)) {
                chcGerarLoteBloqueado.setSelected(true);
            } else {
                chcGerarLoteBloqueado.setSelected(false);
            }
        }

    }

}
