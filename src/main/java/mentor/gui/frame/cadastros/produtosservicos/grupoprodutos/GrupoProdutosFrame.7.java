package mentor.gui.frame.cadastros.produtosservicos.grupoprodutos;

import com.touchcomp.basementor.model.vo.CaracteristicaProduto;
import com.touchcomp.basementor.model.vo.CaracteristicasGrupoProdutos;
import com.touchcomp.basementor.model.vo.CategoriaProdGrupoProdutos;
import com.touchcomp.basementor.model.vo.GrupoProdutos;
import com.touchcomp.basementor.model.vo.GrupoProdutosGrupo;
import com.touchcomp.basementor.model.vo.GrupoProdutosGrupoCarac;
import com.touchcomp.basementor.model.vo.ModeloFiscal;
import com.touchcomp.basementor.model.vo.ModeloFiscalProduto;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.ProdutoModeloFaturamento;
import com.touchcomp.basementor.model.vo.TipoCaracteristicaProduto;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementortools.constants.EnumConstantsCriteria;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoTable;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;
import javax.swing.table.TableCellRenderer;

import mentor.dao.DAOFactory;
import mentor.gui.components.table.StandardTableModel;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.cadastros.produtosservicos.caracteristicaproduto.model.CaractProdColumnModel;
import mentor.gui.frame.cadastros.produtosservicos.caracteristicaproduto.model.CaractProdTableModel;
import mentor.gui.frame.framework.finder.FinderFrame;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.gui.frame.framework.main.simultaneostasks.MentorRunnable;
import mentor.gui.model.OptionMenu;
import mentor.service.Service;
import mentor.service.StaticObjects;
import mentorcore.dao.CoreDAOFactory;
import mentorcore.exceptions.ExceptionService;
import mentorcore.finder.BaseFilter;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreServiceFactory;

public class GrupoProdutosFrame extends BasePanel implements ItemListener, OptionMenuClass {

    private TLogger logger = TLogger.get(GrupoProdutosFrame.class);

    private List produtosDesacoplar;
    private ContatoCheckBox chcAtualizarDados;
    private ContatoCheckBox chcLoteFabricacaoUnico;
    private ContatoRadioButton rdbTipoProdProduto;
    private ContatoRadioButton rdbTipoSaida;
    private ContatoTable tblCaracteristicaProdutosGrupo;
    private ContatoTable tblCategorias;
    private ContatoTable tblGruposCaracteristicas;
    private ContatoTable tblModeloFiscal;
    private ContatoTable tblProdutos;

    /**
     * Requires a selected group. The finder is restricted to characteristics of that group's type.
     */
    private void adicionarCaracteristicasGrupo() {
        GrupoProdutosGrupo grupo = (GrupoProdutosGrupo) tblGruposCaracteristicas.getSelectedObject();
        if (grupo == null) {
            DialogsHelper.showInfo("Primeiro selecione um grupo de características.");
            return;
        }
        List<BaseFilter> restrictions = new ArrayList<BaseFilter>();
        restrictions.add(new BaseFilter("tipoCaracteristicaProduto.identificador", EnumConstantsCriteria.EQUAL, grupo.getTipoCaracteristicaProduto().getIdentificador()));
        List caracteristicas = FinderFrame.find(DAOFactory.getInstance().getDAOCaracteristicaProduto(), restrictions);
        for (Object obj : caracteristicas) {
            CaracteristicaProduto caracteristica = (CaracteristicaProduto) obj;

            GrupoProdutosGrupoCarac caractGrupo = new GrupoProdutosGrupoCarac();
            caractGrupo.setCaracteristicaProdutos(caracteristica);
            caractGrupo.setGrupoProdutosGrupo(grupo);
            // Appended without a duplicate check, so picking a characteristic twice yields
            // repeated combinations when generating.
            grupo.getGrupoProdutosCarac().add(caractGrupo);

        }
        tblCaracteristicaProdutosGrupo.addRows(grupo.getGrupoProdutosCarac(), false);
    }

    /**
     * Generation is registered with the main frame as a task instead of running inline in the
     * button handler.
     */
    private void btnGerarProdutosActionPerformed() {
        MentorRunnable execucao = new MentorRunnable(this.getClass().getCanonicalName(), "Gerando Produtos") {

            @Override
            public void run() {
                gerarProdutos();
            }
        };
        MainFrame.getInstance().registerStartMentorRunnable(execucao);
    }

    /**
     * Builds every combination of the characteristics of the listed groups. Groups with 2 and 3
     * characteristics give 2 x 3 = 6 products. An empty group anywhere leaves no products.
     */
    private void gerarProdutos() {
        screenToCurrentObject();
        GrupoProdutos grupoProdutos = (GrupoProdutos) currentObject;
        List grupos = tblGruposCaracteristicas.getObjects();
        List produtos = new ArrayList();
        boolean first = true;
        //Fase 1, pegamos um grupo e criamos os produtos com o primeiro compenente das característica.
        for (Object ob : grupos) {
            GrupoProdutosGrupo grupo = (GrupoProdutosGrupo) ob;
            if (first) {
                criarProdutosFase1(grupo, produtos);
                first = false;
                continue;
            }// fase 2, seguimos o mesmo esquema,
            produtos = criarProdutosFase2(grupo, produtos);
        }
        ///Filtrar produtos
        produtos = filtrarProdutos(grupoProdutos, produtos);

        tblProdutos.addRows(produtos, false);
        //Limpamos nome e código auxiliar antes de montá-los novamente.
        for (Object o : produtos) {
            Produto p = (Produto) o;
            p.setCodigoAuxiliar("");
            p.setNome("");
        }
        //Setando as demais propriedades
        for (Object o : produtos) {
            Produto p = (Produto) o;
            setFieldsProdutos(p, grupoProdutos);
            StringBuilder sb = new StringBuilder();
            StringBuilder sb1 = new StringBuilder();
            sb.append(" ");
            for (CaracteristicaProduto c : p.getCaracteristicasProdutos()) {
                sb.append(c.getCodigo());
                sb1.append(c.getCodigo());
                sb.append(" ");
            }
            // Name is the description plus the codes separated by spaces. "Camisa" with codes "P"
            // and "AZ" gives "Camisa P AZ". The auxiliary code joins the codes without spaces
            // after the group prefix, as "CAM" + "PAZ".
            p.setNome((grupoProdutos.getDescricao() + sb.toString()).trim());
            p.setCodigoAuxiliar((grupoProdutos.getCaracteristicaGrupoProd().getCodigoAuxiliar() + sb1.toString()).trim());
        }
        DialogsHelper.showInfo("Produtos gerados com sucesso.");
    }

    private void initTableCaracteristicas() {
        tblCaracteristicaProdutosGrupo.setModel(new CaractProdTableModel(null));
        tblCaracteristicaProdutosGrupo.setColumnModel(new CaractProdColumnModel());
        tblCaracteristicaProdutosGrupo.setReadWrite();
    }

    /**
     * One row is added per chosen type, with no duplicate check against rows already present.
     */
    private void btnAdicionarGrupoActionPerformed() {
        List<TipoCaracteristicaProduto> lista = FinderFrame.find(CoreDAOFactory.getInstance().getDAOTipoCaracteristicaProduto());
        for (TipoCaracteristicaProduto t : lista) {
            GrupoProdutosGrupo gr = new GrupoProdutosGrupo();
            gr.setTipoCaracteristicaProduto(t);
            tblGruposCaracteristicas.addRow(gr);
        }
    }

    private void btnRemoverGrupoActionPerformed() {
        tblGruposCaracteristicas.deleteSelectedRowsFromStandardTableModel();
    }

    /**
     * Adds only products not already in the table, compared with equals. Each new item is checked
     * against every row.
     */
    private void addProdutos(ContatoTable tbl, List produtos) {
        List toAdd = new ArrayList();
        boolean achou;
        for (Object o : produtos) {
            achou = false;
            for (Object ob : tbl.getObjects()) {
                if (ob.equals(o)) {
                    achou = true;
                }
            }
            if (!achou) {
                toAdd.add(o);
            }
        }
        tbl.addRows(toAdd, true);
    }

    /**
     * Works on a copy so the group's own characteristic list is left intact. Yields one
     * single-characteristic product per entry.
     */
    private void criarProdutosFase1(GrupoProdutosGrupo grupo, List produtos) {
        List carac = grupo.getGrupoProdutosCarac();
        List aux = new ArrayList(carac);
        while (aux.size() > 0) {
            GrupoProdutosGrupoCarac grupoCarac = (GrupoProdutosGrupoCarac) aux.get(0);
            Produto p = new Produto();
            p.getCaracteristicasProdutos().add(grupoCarac.getCaracteristicaProdutos());
            p.setNome(grupoCarac.getCaracteristicaProdutos().getCodigo());
            p.setCodigoAuxiliar(grupoCarac.getCaracteristicaProdutos().getCodigo());

            produtos.add(p);
            aux.remove(0);
        }
    }

    /**
     * Each existing product is crossed with every characteristic of this group. The characteristic
     * list is copied so sibling products do not share and grow the same list.
     */
    private List criarProdutosFase2(GrupoProdutosGrupo grupo, List produtos) {
        List carac = grupo.getGrupoProdutosCarac();
        List aux = new ArrayList();
        for (Object o : produtos) {
            Produto p = (Produto) o;
            for (Object ob : carac) {
                GrupoProdutosGrupoCarac grupoCarac = (GrupoProdutosGrupoCarac) ob;
                Produto newp = new Produto();
                newp.setCaracteristicasProdutos(new ArrayList<>(p.getCaracteristicasProdutos()));
                newp.getCaracteristicasProdutos().add(grupoCarac.getCaracteristicaProdutos());
                newp.setCodigoAuxiliar(p.getCodigoAuxiliar() + grupoCarac.getCaracteristicaProdutos().getCodigo());
                newp.setNome(p.getCodigoAuxiliar() + grupoCarac.getCaracteristicaProdutos().getCodigo());
                aux.add(newp);
            }
        }
        return aux;
    }

    private void setFieldsProdutos(Produto vo, GrupoProdutos g) {
        // A value of 0 leaves the product untouched. Null is treated as permission to copy the
        // group's data.
        if ((g.getAtualizarDadosProd() != null) && (g.getAtualizarDadosProd() == 0)) {
            return;
        }
        CaracteristicasGrupoProdutos caracteristicas = g.getCaracteristicaGrupoProd();
        vo.setDataCadastro(g.getDataCadastro());
        // Only products not yet persisted are activated, so existing products keep their active
        // flag.
        if (isEquals(vo.getIdentificador(), null)) {
            vo.setAtivo((short) 1);
        }
        vo.setEmpresa(g.getEmpresa());
        vo.setPlanoConta(caracteristicas.getPlanoConta());
        vo.setPlanoContaGerencial(caracteristicas.getPlanoContaGerencial());
        vo.setLoteUnico(caracteristicas.getLoteUnico());
        vo.setEspecie(caracteristicas.getEspecie());
        vo.setSubEspecie(caracteristicas.getSubEspecie());
        vo.setLocalizacao(caracteristicas.getLocalizacao());
        vo.setFabricante(caracteristicas.getFabricante());
        vo.setAliquotaCofins(caracteristicas.getAliquotaCofins());
        vo.setAliquotaPis(caracteristicas.getAliquotaPis());
        vo.setClassificacaoProdutos(caracteristicas.getClassificacaoProdutos());
        vo.setQtdVolume(caracteristicas.getQtdVolume());
        vo.setAliquotaCide(caracteristicas.getAliquotaCide());
        vo.setClassificacaoProdutoANP(caracteristicas.getClassificacaoProdutoANP());
        vo.setUnidadeMedida(caracteristicas.getUnidadeMedida());
        vo.setGenero(caracteristicas.getGenero());
        vo.setNcm(caracteristicas.getNcm());
        vo.setRegraExcecaoNCM(caracteristicas.getRegraExcecaoNCM());
        vo.setCategoriaSutr(caracteristicas.getCategoriaSutr());
        vo.setCodigoServico(caracteristicas.getCodigoServico());
        vo.setMaterialUtilizado(caracteristicas.getMaterialUtilizado());
        vo.setAliquotaIcms(caracteristicas.getAliquotaIcms());
        vo.setReducaoBaseCalcIcms(caracteristicas.getReducaoBaseCalcIcms());
        vo.setAliquotaIss(caracteristicas.getAliquotaIss());
        vo.setAliquotaCofins(caracteristicas.getAliquotaCofins());
        vo.setAliquotaPis(caracteristicas.getAliquotaPis());
        vo.setAliquotaIpi(caracteristicas.getAliquotaIpi());
        vo.setAliquotaLei10833(caracteristicas.getAliquotaLei10833());
        vo.setAliquotaIrrf(caracteristicas.getAliquotaIrrf());
        vo.setAliquotaInss(caracteristicas.getAliquotaInss());
        vo.setAliquotaFunrural(caracteristicas.getAliquotaFunrural());
        vo.setAliquotaOutros(caracteristicas.getAliquotaOutros());
        vo.setAliquotaContSoc(caracteristicas.getAliquotaContSoc());
        ///Percentuais de Redução
        vo.setPercSestSenat(caracteristicas.getPercRedSestSenat());
        vo.setPercRedFunrural(caracteristicas.getPercRedFunrural());
        vo.setPercRedIrrf(caracteristicas.getPercRedIrrf());
        vo.setPercRedLei10833(caracteristicas.getPercRedLei10833());
        vo.setPercRedOutros(caracteristicas.getPercRedOutros());
        vo.setPercRedContSoc(caracteristicas.getPercRedContSoc());
        vo.setPercRedBCINSS(caracteristicas.getPercRedBCINSS());
        vo.setPercRedSestSenat(caracteristicas.getPercRedSestSenat());
        vo.setEntradaSaida(caracteristicas.getEntradaSaida());
        //Medidas
        vo.setVolume(caracteristicas.getVolume());
        vo.setPesoUnitario(caracteristicas.getPesoUnitario());
        vo.setPesoEmbalagem(caracteristicas.getPesoEmbalagem());
        vo.setAltura(caracteristicas.getAltura());
        vo.setLargura(caracteristicas.getLargura());
        vo.setComprimento(caracteristicas.getComprimento());
        vo.setDensidade(caracteristicas.getDensidade());
        vo.setDiametro(caracteristicas.getDiametro());
        vo.setEspessura(caracteristicas.getEspessura());
        vo.setQtdMin(caracteristicas.getQtdMin());
        vo.setQtdMax(caracteristicas.getQtdMax());

        vo.setValorTabICMSST(caracteristicas.getValorTabICMSST());
        vo.setValorTabICMS(caracteristicas.getValorTabICMS());

        vo.setTipoIemSped(caracteristicas.getTipoIemSped());
        vo.setTipoMedicamento(caracteristicas.getTipoMedicamento());
        vo.setValorMaximoConsumo(caracteristicas.getValorMaximoConsumo());
        vo.setClasseEnqIpi(caracteristicas.getClasseEnqIpi());
        vo.setPontoRessupEstoque(caracteristicas.getPontoRessupEstoque());
        vo.setLiberarConferenciaManual(caracteristicas.getLiberarConferenciaManual());
        vo.setAliqImpEstimadaFed(caracteristicas.getAliqImpEstimadaFed());
        vo.setTipoProduto(caracteristicas.getTipoProduto());
        vo.setIpiTributadoQuantidade(caracteristicas.getIpiTributadoQuantidade());
        vo.setPisCofinsTributadoQuantidade(caracteristicas.getPisCofinsTributadoQuantidade());
        vo.setAliquotaCofinsQtde(caracteristicas.getAliquotaCofinsQtde());
        vo.setAliquotaPisQtde(caracteristicas.getAliquotaPisQtde());
        // The same fiscal model entries are repointed on every call, so after gerarProdutos they
        // refer to the last product processed.
        if (caracteristicas.getModelosFiscais() != null) {
            for (ModeloFiscalProduto modeloFiscal : caracteristicas.getModelosFiscais()) {
                for (ProdutoModeloFaturamento proModFat : modeloFiscal.getProduto()) {
                    proModFat.setProduto(vo);
                }
            }
        }

        vo.setStatusLoteFabricacao(caracteristicas.getStatusLoteFabricacao());
        vo.setGerarLoteFabricacaoBloqueado(caracteristicas.getGerarLoteFabricacaoBloqueado());
        vo.setTipoConfNFTerceirosProduto(caracteristicas.getTipoConfNFTerceirosProduto());
    }

    private void btnAdicionarModeloFiscalActionPerformed() {
        List lista = FinderFrame.find(DAOFactory.getInstance().getModeloFiscalProdutoDAO());
        addModeloFiscalToTable(lista);
    }

    /**
     * Existing rows are cast to ModeloFiscal, so the table must hold only that type. Duplicates by
     * equals are skipped.
     */
    private void addModeloFiscalToTable(List list) {
        StandardTableModel model = (StandardTableModel) tblModeloFiscal.getModel();

        boolean achou;
        List lista = new ArrayList();
        for (Object obj : list) {
            achou = false;
            for (Object o : model.getObjects()) {
                ModeloFiscal gc = (ModeloFiscal) o;
                if (gc.equals(obj)) {
                    achou = true;
                    break;
                }
            }
            if (!achou) {
                lista.add(obj);
            }
        }
        model.addRows(lista, true);
    }

    private void btnRemoverModeloFiscalActionPerformed() {
        // Removal is allowed only when the panel permits the current action.
        if (isAllowAction()) {
            tblModeloFiscal.deleteSelectedRowsFromStandardTableModel();
        }
    }

    /**
     * Mutates and returns the list held by grupoProdutos rather than a copy. A generated product
     * is added only when no existing product's characteristics are all contained in its own.
     */
    private List filtrarProdutos(GrupoProdutos grupoProdutos, List<Produto> produtos) {
        List prodRet = grupoProdutos.getProdutos();
        for (Produto p : produtos) {
            if (!caracteristicasIguais(grupoProdutos.getProdutos(), p.getCaracteristicasProdutos())) {
                prodRet.add(p);
            }
        }
        return prodRet;
    }

    private boolean caracteristicasIguais(List<Produto> produtos, List<CaracteristicaProduto> caracteristicasProdutos) {
        for (Produto p : produtos) {
            if (isCaracteristicasIguais(p.getCaracteristicasProdutos(), caracteristicasProdutos)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks that every item of the first list appears in the second, not that the lists are
     * equal. A first list with no items always yields true, so such an existing product blocks
     * every generated one.
     */
    private boolean isCaracteristicasIguais(List<CaracteristicaProduto> caracteristicasProdutos, List<CaracteristicaProduto> outrasCaracteristicas) {
        boolean aux = true;
        for (CaracteristicaProduto c : caracteristicasProdutos) {
            boolean achou = false;
            for (CaracteristicaProduto outra : outrasCaracteristicas) {
                if (outra.equals(c)) {
                    achou = true;
                    break;
                }
            }
            aux = aux && achou;
        }
        return aux;
    }

    /**
     * Order matters: the group is saved, then the marked products are detached, then the group is
     * reloaded so it no longer lists them.
     */
    @Override
    public void confirmAction() throws ExceptionService {
        currentObject = Service.simpleSave(getDAO(), currentObject);
        desacoplarProdutos();
        currentObject = Service.simpleFindByPrimaryKey(getDAO(), ((GrupoProdutos) currentObject).getIdentificador());
        // The single grid is generated only when the option is exactly 1. Null means off.
        if (StaticObjects.getOpcoesFaturamento().getUsarGradeUnica() != null
                && StaticObjects.getOpcoesFaturamento().getUsarGradeUnica() == 1) {
            CoreRequestContext cq = new CoreRequestContext();
            cq.setAttribute("grupoProdutos", currentObject);
            cq.setAttribute("cor", StaticObjects.getOpcoesFaturamento().getCor());
            CoreServiceFactory.getServiceGrupoProdutos().execute(cq, "gerarGradeUnicaProdutos");
        }
    }

    /**
     * Sets the back-reference to the group on every row before returning, so rows saved with the
     * group point to it.
     */
    private List<GrupoProdutosGrupo> getGrupoCaracteristicas(GrupoProdutos vo) {
        for (Object o : tblGruposCaracteristicas.getObjects()) {
            ((GrupoProdutosGrupo) o).setGrupoProdutos(vo);
        }
        return tblGruposCaracteristicas.getObjects();
    }

    /**
     * Same as above, linking each category row to the characteristics record.
     */
    private List<CategoriaProdGrupoProdutos> getCategorias(CaracteristicasGrupoProdutos vo) {
        for (Object o : tblCategorias.getObjects()) {
            ((CategoriaProdGrupoProdutos) o).setCaracteristicasGrupoProdutos(vo);
        }
        return tblCategorias.getObjects();
    }

    @Override
    public void newAction() throws ExceptionService {
        rdbTipoSaida.setSelected(true);
        rdbTipoProdProduto.setSelected(true);
        chcLoteFabricacaoUnico.setSelected(true);
        chcAtualizarDados.setSelected(true);
    }

    /**
     * Toggles the mark. Selected products already marked are unmarked and dropped from the
     * selection. The rest are marked.
     */
    private void btnDesacoplarActionPerformed() {
        List list = tblProdutos.getSelectedObjects();
        if (produtosDesacoplar == null) {
            produtosDesacoplar = new ArrayList();
        }
        for (int i = 0; i < list.size(); i++) {
            Object o = list.get(i);
            if (produtosDesacoplar.contains(o)) {
                produtosDesacoplar.remove(o);
                list.remove(o);
                // Steps back because the removal shifted the next item into this index.
                i--;
            }
        }

        produtosDesacoplar.addAll(list);
        // Repaint so the yellow highlight of marked rows updates.
        tblProdutos.repaint();
    }

    /**
     * Only products that are already persisted (identifier > 0) are reloaded and detached. Unsaved
     * ones are ignored. Failures are logged and shown but not rethrown, so confirmAction still
     * reloads the group.
     */
    private void desacoplarProdutos() {
        try {
            if (produtosDesacoplar == null) {
                return;
            }
            List aux = new ArrayList();
            for (Object o : produtosDesacoplar) {
                Produto p = (Produto) o;
                if ((p.getIdentificador() != null) && (p.getIdentificador() > 0)) {
                    p = (Produto) Service.simpleFindByPrimaryKey(DAOFactory.getInstance().getProdutoDAO(), p.getIdentificador());
                    p.setGrupoProdutos(null);
                    aux.add(p);
                }
            }
            Service.simpleSaveCollection(DAOFactory.getInstance().getProdutoDAO(), aux);
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao desacoplar os produtos.");
        }
    }

    private ContatoTable initTable() {
        ContatoTable ct = new ContatoTable() {

            @Override
            public Component prepareRenderer(TableCellRenderer renderer, int row, int column) {
                Component c = super.prepareRenderer(renderer, row, column);
                // The view row is converted to the model index so the right product is checked
                // when the table is sorted or filtered.
                Produto p = (Produto) getObject(convertRowIndexToModel(row));
                // Column 4 keeps its own rendering and is never highlighted.
                if (column == 4) {
                    return c;
                }
                // Selected cells keep the selection colour. Only marked products are painted
                // yellow.
                if (!isCellSelected(row, column) && produtosDesacoplar != null && produtosDesacoplar.contains(p)) {
                    c.setBackground(Color.YELLOW);
                }
                return c;
            }

        };
        return ct;
    }

    @Override
    public List getOptions() {
        List<OptionMenu> options = new ArrayList<OptionMenu>();
        options.add(OptionMenu.newInstance().setIdOption(0).setTexto("Inativar Produtos"));
        options.add(OptionMenu.newInstance().setIdOption(1).setTexto("Ativar Produtos"));
        return options;
    }

    @Override
    public void processOption(OptionMenu option) {
        if (option.getIdOption() == 0) {
            inativarProdutos();
        } else if (option.getIdOption() == 1) {
            ativarProdutos();
        }
    }
}
