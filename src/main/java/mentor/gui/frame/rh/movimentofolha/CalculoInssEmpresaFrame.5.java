package mentor.gui.frame.rh.movimentofolha;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.model.vo.AberturaPeriodo;
import com.touchcomp.basementor.model.vo.AlocadorTomadorServico;
import com.touchcomp.basementor.model.vo.CalculoInssAberturaPeriodo;
import com.touchcomp.basementor.model.vo.CalculoInssEmpresa;
import com.touchcomp.basementor.model.vo.ItemAlocadorTomadorServico;
import com.touchcomp.basementor.model.vo.ItemMovimentoFolha;
import com.touchcomp.basementor.model.vo.MovimentoFolha;
import com.touchcomp.basementor.model.vo.TipoCalculoEvento;
import com.touchcomp.basementor.model.vo.TomadorServicoRh;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.service.impl.aberturaperiodo.ServiceAberturaPeriodoImpl;
import com.touchcomp.basementorservice.service.impl.calculoinssempresa.CalculoInssEmpresaService;
import com.touchcomp.basementorspringcontext.Context;
import com.touchcomp.basementortools.tools.date.ToolDate;
import com.touchcomp.basementortools.tools.methods.ToolMethods;
import com.touchcomp.basementorvalidator.entities.ValidGenericEntitiesImpl;
import com.touchcomp.basementorvalidator.entities.impl.calculoinssempresa.ValidCalculoInssEmpresa;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoPeriodTextField;
import contato.swing.ContatoTable;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import javax.swing.DefaultComboBoxModel;

import mentor.dao.DAOFactory;
import mentor.exception.FrameDependenceException;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.rh.movimentofolha.model.CalculoInssAberturaPeriodoColumnModel;
import mentor.gui.frame.rh.movimentofolha.model.CalculoInssAberturaPeriodoTableModel;
import mentor.gui.frame.rh.movimentofolha.model.PrestadorServicoColumnModel;
import mentor.gui.frame.rh.movimentofolha.model.PrestadorServicoTableModel;
import mentor.service.Service;
import mentor.service.ServiceFactory;
import mentor.service.StaticObjects;
import mentor.utilities.movimentofolha.CalculoEventoUtilities;
import mentorcore.exceptions.ExceptionService;
import mentorcore.finder.BaseCriteria;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreServiceFactory;

public class CalculoInssEmpresaFrame extends BasePanel implements FocusListener, ActionListener, OptionMenuClass {

    private TLogger logger = TLogger.get(this.getClass());

    private ContatoComboBox cmbTipoCalculo;
    private ContatoTable tblAberturaPeriodo;
    private ContatoTable tblTomadores;
    private ContatoPeriodTextField txtPeriodoFolha;
    private ContatoDoubleTextField txtRetencaoObra;

    /**
     * Builds one AlocadorTomadorServico per tomador across every abertura listed in
     * tblAberturaPeriodo, then checks afastados, fills salário família and appends the result to
     * tblTomadores.
     */
    private void processarTomadores() throws ExceptionService {

        List alocadores = new ArrayList();
        // Sums VALOR_INSS only for tomadores seen for the first time, so a tomador repeated in a
        // later abertura adds its items but not its INSS value again.
        Double valorTotalRetencao = 0.00;

        for (Object o : tblAberturaPeriodo.getObjects()) {
            CalculoInssAberturaPeriodo c = (CalculoInssAberturaPeriodo) o;

            CoreRequestContext r = new CoreRequestContext();
            r.setAttribute("abertura", c.getAberturaPeriodo());
            r.setAttribute("empresaRh", StaticObjects.getEmpresaRh());

            // Each returned entry is a HashMap keyed by "TOMADOR", "ITENS" and "VALOR_INSS"; the
            // casts below fail if another value type comes back.
            List tomadores = (List) CoreServiceFactory.getCoreServiceCalculoInss().execute(r, "apurarTomadoesServico");

            for (Object obj : tomadores) {

                HashMap hash = (HashMap) obj;

                TomadorServicoRh tomador = (TomadorServicoRh) hash.get("TOMADOR");
                List itens = (List) hash.get("ITENS");
                Double valorInss = (Double) hash.get("VALOR_INSS");

                boolean achou = false;

                System.err.println("TOMADOR A SER CRIADO: " + tomador.getPessoa().getNome());

                // The only effect of this branch is an empty line on standard output when the
                // person's identifier is 85; totals and alocadores are unaffected.
                if (tomador.getPessoa().getIdentificador().longValue() == 85) {
                    System.out.println("");
                }

                for (Object objj : alocadores){
                    AlocadorTomadorServico aloc = (AlocadorTomadorServico) objj;

                    System.err.println("TOMADOR NA NA TABELA: " + aloc.getTomador().getPessoa().getNome());

                    // Tomadores are matched by the identificador of their Pessoa, not by the
                    // TomadorServicoRh object, so two tomador records for one Pessoa merge into
                    // one alocador.
                    if (!aloc.getTomador().getPessoa().getIdentificador().equals(tomador.getPessoa().getIdentificador()))
                        continue;

                    achou = true;

                    // Items of a repeated tomador are moved onto the existing alocador, whose
                    // valorRetencao keeps the value from the first abertura only. Example: 100.0
                    // then 40.0 for one tomador leaves valorRetencao and the total at 100.0.
                    for (Object i : itens) {
                        ItemAlocadorTomadorServico item = (ItemAlocadorTomadorServico) i;
                        item.setAlocadorTomador(aloc);
                        aloc.getItemTomadores().add(item);
                    }

                    break;

                }

                // A first occurrence takes empresa and aberturaPeriodo from the abertura where the
                // tomador was found first.
                if (!achou) {
                    AlocadorTomadorServico aloc = new AlocadorTomadorServico();
                    aloc.setEmpresa(c.getAberturaPeriodo().getEmpresa());
                    aloc.setDataCadastro(new Date());
                    aloc.setTomador(tomador);
                    aloc.setAberturaPeriodo(c.getAberturaPeriodo());
                    aloc.setValorRetencao(valorInss);
                    valorTotalRetencao = valorTotalRetencao + valorInss;

                    for (Object i : itens) {
                        ItemAlocadorTomadorServico item = (ItemAlocadorTomadorServico) i;
                        item.setAlocadorTomador(aloc);
                        aloc.getItemTomadores().add(item);

                    }

                    alocadores.add(aloc);
                }
            }
        }

        // Runs before salário família so that the service call sees the alocadores as built from
        // the aberturas.
        verificarAfastados(alocadores);
        //Salário familia
        calcularSalarioFamiliaTomadores(alocadores);

        // Rows are added to whatever tblTomadores already holds; running this twice lists the same
        // tomadores twice.
        tblTomadores.addRows(alocadores, true);

        // A retenção already typed above zero is kept; the computed total only fills an empty or
        // non-positive field.
        if (txtRetencaoObra.getDouble() <= 0.0)
            txtRetencaoObra.setDouble(valorTotalRetencao);
    }

    private void initTable() {

        tblTomadores.setModel(new PrestadorServicoTableModel(new ArrayList()));
        tblTomadores.setColumnModel(new PrestadorServicoColumnModel());
        tblTomadores.setAutoKeyEventListener(true);
        tblTomadores.setReadWrite();

        tblAberturaPeriodo.setModel(new CalculoInssAberturaPeriodoTableModel(new ArrayList()));
        tblAberturaPeriodo.setColumnModel(new CalculoInssAberturaPeriodoColumnModel());
        tblAberturaPeriodo.setReadWrite();
    }

    /**
     * Requires every pair of listed aberturas to share the start month and tipo de cálculo,
     * throwing on the first mismatch. An empty or null table passes.
     */
    private void verificarEmpresaFolha() throws ExceptionService {

        if (tblAberturaPeriodo.getObjects() == null || tblAberturaPeriodo.getObjects().isEmpty())
            return;

        for (Object o : tblAberturaPeriodo.getObjects()) {
            CalculoInssAberturaPeriodo a1 = (CalculoInssAberturaPeriodo) o;
            for (Object ob : tblAberturaPeriodo.getObjects()) {
                CalculoInssAberturaPeriodo a2 = (CalculoInssAberturaPeriodo) ob;
                // Skips comparing an entry with itself; an equal duplicate entry is skipped the
                // same way.
                if (o.equals(ob))
                    continue;

                if (!ToolDate.monthFromDate(a1.getAberturaPeriodo().getDataInicio()).equals(ToolDate.monthFromDate(a2.getAberturaPeriodo().getDataInicio())))
                    throw new ExceptionService("Operação Cancelada. Existem aberturas com periodos diferentes!");

                if (!a1.getAberturaPeriodo().getTipoCalculo().equals(a2.getAberturaPeriodo().getTipoCalculo()))
                    throw new ExceptionService("Operação Cancelada. Existem aberturas com o tipo de calculo diferentes!");
            }
        }

        for (Object o : tblAberturaPeriodo.getObjects()) {
            CalculoInssAberturaPeriodo ab = (CalculoInssAberturaPeriodo) o;
            for (MovimentoFolha mov : ab.getAberturaPeriodo().getMovimentoFolha()) {
                if (!mov.getEmpresa().getIdentificador().equals(mov.getColaborador().getEmpresa().getIdentificador())) {

                }
            }
        }
    }

    /**
     * Links every listed row to vo before returning the table's own list, which may be null or
     * empty.
     */
    private List<CalculoInssAberturaPeriodo> getAberturasPeriodo(CalculoInssEmpresa vo) {

        if (tblAberturaPeriodo.getObjects() != null && !tblAberturaPeriodo.getObjects().isEmpty())
            for (Object o : tblAberturaPeriodo.getObjects()) {
                CalculoInssAberturaPeriodo c = (CalculoInssAberturaPeriodo) o;
                c.setCalculoInss(vo);
            }

        return tblAberturaPeriodo.getObjects();
    }

    /**
     * True only when some row already refers to an abertura equal to the one given; null or empty
     * lists give false.
     */
    private boolean isValidExistAberturaPeriodo(AberturaPeriodo abertura, List list) {

        if (list == null || list.isEmpty())
            return false;

        for (Object o : list) {
            CalculoInssAberturaPeriodo c = (CalculoInssAberturaPeriodo) o;
            if (c.getAberturaPeriodo().equals(abertura))
                return true;
        }

        return false;
    }

    /**
     * Search is only allowed in state 0; otherwise, or with no abertura chosen, an error is shown
     * and the screen is left as it is.
     */
    private void findInssByAberturaPeriodo() {

        if (this.getCurrentState() == 0) {

            AberturaPeriodo abertura = (AberturaPeriodo) finder(DAOFactory.getInstance().getAberturaPeriodoDAO());

            List<CalculoInssEmpresa> listInss = new ArrayList<CalculoInssEmpresa>();

            if (abertura != null) {
                try {
                    BaseCriteria bc = BaseCriteria.create(DAOFactory.getInstance().getDAOCalculoInssEmpresa().getVOClass());
                    // Matches calculations whose aberturasPeriodo collection contains the chosen
                    // abertura, so one calculation may be found from any of its aberturas.
                    bc.and().equal("aberturasPeriodo.aberturaPeriodo.identificador", abertura.getIdentificador());
                    listInss = (List<CalculoInssEmpresa>) Service.executeSearch(bc);

                    if (listInss != null && !listInss.isEmpty()) {
                        setList(listInss);
                        first();
                        currentObjectToScreen();
                    } else {
                        // An empty list is set before clearing so navigation does not keep showing
                        // the previous result set.
                        setList(new ArrayList<CalculoInssEmpresa>());
                        currentObjectToScreen();
                        clearScreen();
                        DialogsHelper.showError("Nenhum Inss encontrado para esta abertura!");
                    }
                } catch (ExceptionService ex) {
                    logger.error(ex.getCause(), ex);
                    DialogsHelper.showError("Erro ao pesquisar os Inss!");
                }
            } else {
                DialogsHelper.showError("Primeiro informe uma abertura de periodo para pesquisa!");
            }
        } else {
            DialogsHelper.showError("O status da tela não permite esta operação!");
        }
    }

    @Override
    public void afterShow() throws FrameDependenceException {
        super.afterShow();

        Collection lista = new ArrayList();
        try {
            lista = (Collection) ServiceFactory.getAberturaPeriodoService().execute(new CoreRequestContext(), "findTipoCalculoAbertura");
        } catch (ExceptionService e) {
            logger.error(e.getMessage(), e);
            throw new FrameDependenceException("Erro ao pesquisar os Tipos de Cálculo." + e.getMessage());
        }

        // The frame refuses to open without any tipo de cálculo, since the combo box would have
        // nothing to select.
        if (lista == null || lista.isEmpty())
            throw new FrameDependenceException("Primeiro cadastre os Tipos de Calculos!");
        else {
            DefaultComboBoxModel model = new DefaultComboBoxModel(lista.toArray());
            cmbTipoCalculo.setModel(model);
        }
    }

    @Override
    public boolean isValidBeforeSave() {
        return isValidBefore((ValidGenericEntitiesImpl) getBean(ValidCalculoInssEmpresa.class));
    }

    /**
     * Returns null when period or tipo de cálculo is missing, but an empty list when the search
     * fails; callers must handle both.
     */
    private List<AberturaPeriodo> findAberturasPeriodo() {

        List<AberturaPeriodo> list = new ArrayList<AberturaPeriodo>();

        if (txtPeriodoFolha.getPeriod() == null) {
            DialogsHelper.showError("Primeiro informe o periodo!");
            return null;
        }

        if (cmbTipoCalculo.getSelectedItem() == null) {
            DialogsHelper.showError("Primeiro informe o Tipo de Calculo!");
            return null;
        }

        try {
            CoreRequestContext request = new CoreRequestContext();
            // Only the start date of the typed period is sent as the search period.
            request.setAttribute("periodo", txtPeriodoFolha.getInitialDate());
            request.setAttribute("empresa", StaticObjects.getLogedEmpresa());
            request.setAttribute("tipoCalculo", cmbTipoCalculo.getSelectedItem());
            list = (List<AberturaPeriodo>) ServiceFactory.getServiceCalculoInssEmpresa().execute(request, "findAberturaPeriodoPeriodoByCalculoInss");
        } catch (ExceptionService ex) {
            logger.error(ex.getCause(), ex);
            DialogsHelper.showError("Erro ao pesquisar os Inss!");
        }

        return list;
    }

    private void deletarAbertura() {
        tblAberturaPeriodo.deleteSelectedRowsFromStandardTableModel(true);
    }

    /**
     * Does nothing when the empresa RH has no tipo de cálculo for salário família. Otherwise each
     * alocador gets the sum of matching event values over all its items' movimentos, 0.0 when none
     * match.
     */
    private void calcularSalarioFamiliaTomadores(List alocadores) {
        TipoCalculoEvento tp = StaticObjects.getEmpresaRh().getTipoCalculoSalarioFamilia();
        if (tp != null) {
            for (Object ob : alocadores) {

                Double valorSalarioFamilia = 0.0;

                AlocadorTomadorServico a = (AlocadorTomadorServico) ob;
                for (ItemAlocadorTomadorServico i : a.getItemTomadores()) {
                    MovimentoFolha mov = i.getMovimentoFolha();
                    System.err.println(mov.toString());
                    for (ItemMovimentoFolha item : mov.getItensMovimentoFolha()) {
                        if (item.getEventoColaborador().getTipoCalculoEvento().equals(tp)) {
                            valorSalarioFamilia = valorSalarioFamilia + item.getValor();
                        }
                    }
                }

                a.setValorSalarioFamilia(valorSalarioFamilia);

            }

        }
    }

    /**
     * Sums item values whose eSocial previdência rubrica code is "15"; items without a rubrica are
     * skipped.
     */
    private Double calcularValoresAtestados(AberturaPeriodo abertura) {
        Double valor = 0.0;
        for (MovimentoFolha mov : abertura.getMovimentoFolha()) {
            for (ItemMovimentoFolha item : mov.getItensMovimentoFolha()) {
                if (item.getEventoColaborador().getTipoCalculoEvento().getEsocRubricaPrevidencia() != null) {
                    if (item.getEventoColaborador().getTipoCalculoEvento().getEsocRubricaPrevidencia().getCodigo().equals("15")) {
                        System.err.println(mov.toString());
                        valor = valor + item.getValor();
                    }
                }
            }
        }
        return valor;
    }

    /**
     * Only alocadores whose tomador is the logged empresa's own Pessoa are sent to the service,
     * using the final date of the period.
     */
    private void verificarAfastados(List alocadores) throws ExceptionService {
        for (Object ob : alocadores) {
            AlocadorTomadorServico aloc = (AlocadorTomadorServico) ob;
            if (aloc.getTomador().getPessoa().equals(StaticObjects.getLogedEmpresa().getPessoa())) {
                CoreRequestContext r = new CoreRequestContext();
                r.setAttribute("aloc", aloc);
                r.setAttribute("empresa", StaticObjects.getLogedEmpresa());
                r.setAttribute("periodo", txtPeriodoFolha.getFinalDate());
                CoreServiceFactory.getCoreServiceCalculoInss().execute(r, "verificarAfastadosDecimoTerceiro");
            }
        }
    }

    /**
     * Needs a loaded record; on success the screen is cleared, otherwise it stays as it is.
     */
    private void estornarMovimentoFolha() {
        if (ToolMethods.isNull(currentObject)) {
            showInfo("Carregue um Registro!");
            return;
        }
        CalculoInssEmpresaService service = (CalculoInssEmpresaService) Context.get(CalculoInssEmpresaService.class);
        Boolean sucesso = service.estornaMovimentoFolha((CalculoInssEmpresa) currentObject);
        if (sucesso) {
            clear();
            showInfo("Registro Estornado!");
        } else {
            showError("Erro ao Estornar!");
        }
    }

    /**
     * Marks every unfinished movimento as finished and adds a negative-balance event where net
     * salary is below zero, then saves the abertura and returns the saved instance, which callers
     * should use instead of the argument.
     */
    private AberturaPeriodo ajustarMovimentosFolha(AberturaPeriodo aberturaPeriodo) {

        for (MovimentoFolha movimentoFolha : aberturaPeriodo.getMovimentoFolha()) {

            if (isEquals(movimentoFolha.getFinalizado(), EnumConstantsMentorSimNao.NAO.getValue()))
                movimentoFolha.setFinalizado(EnumConstantsMentorSimNao.SIM.getValue());

            if (movimentoFolha.getVrSalarioLiquido() < 0) {

                CalculoEventoUtilities.gerarEventoSaldoSalarioNegativo(movimentoFolha);
            }
        }

        return (AberturaPeriodo) getBean(ServiceAberturaPeriodoImpl.class).saveOrUpdate(aberturaPeriodo);
    }

}
