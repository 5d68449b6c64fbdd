package mentor.gui.frame.fiscal.nfeservico;

import com.touchcomp.basementor.model.vo.IncidenciaPisCofins;
import com.touchcomp.basementor.model.vo.ItemProdNFCTeInf;
import com.touchcomp.basementor.model.vo.Rps;
import com.touchcomp.basementor.model.vo.RpsTransporteNFe;
import com.touchcomp.basementor.model.vo.ServicoRPS;
import com.touchcomp.basementor.model.vo.SituacaoDocumento;
import com.touchcomp.basementor.model.vo.TipoRps;
import com.touchcomp.basementor.model.vo.Titulo;
import com.touchcomp.basementor.model.vo.UnidadeFatTomPrestRPS;
import com.touchcomp.basementorexceptions.exceptions.ExceptionBase;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.service.impl.baixatitulo.ServiceGrupoBaixaTituloImpl;
import com.touchcomp.basementorservice.service.impl.boletotitulo.ResultProcessGerBol;
import com.touchcomp.basementorservice.service.impl.boletotitulo.SCompCriacaoBoleto;
import com.touchcomp.basementorservice.service.impl.borderotitulos.ServiceBorderoTitulosImpl;
import com.touchcomp.basementorservice.service.impl.rps.SCompTransmissaoRPS;
import com.touchcomp.basementorservice.service.impl.rps.ServiceRpsImpl;
import com.touchcomp.basementorspringcontext.ConfApplicationContext;
import com.touchcomp.basementorspringcontext.Context;
import com.touchcomp.basementortools.tools.methods.TMethods;
import com.touchcomp.basementortools.tools.methods.ToolMethods;

import contato.controller.type.ContatoBeforeEdit;
import contato.exception.ContatoOpenToolsException;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoIntegerTextField;
import contato.swing.ContatoMaskTextField;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextArea;
import contato.swing.ContatoTextField;
import contato.util.ContatoOpenToolsUtilities;
import java.awt.Component;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import mentor.dao.DAOFactory;
import mentor.gui.components.swing.IdentificadorTextField;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.mentortable.MentorTable;
import mentor.gui.components.swing.mentortable.interfaces.TableObjectTransformer;
import mentor.gui.controller.LinkedClass;
import mentor.gui.controller.ManageComponents;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.controller.type.Edit;
import mentor.gui.controller.type.New;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.cadastros.objectobsdinamica.ObjectObsDinamicaPanelFrame;
import mentor.gui.frame.fiscal.nfeservico.auxiliar.ExportarXMLRpsFrame;
import mentor.gui.frame.fiscal.nfeservico.relatorios.IndividualRpsNFSeBIFrame;
import mentor.gui.frame.fiscal.nfeservico.relatorios.IndividualRpsNFSeFrame;
import mentor.gui.frame.fiscal.notafiscal.ImprimirDuplicatas;
import mentor.gui.frame.framework.relatorios.RelatoriosBaseFrame;
import mentor.gui.model.OptionMenu;
import mentor.service.Service;
import mentor.service.ServiceFactory;
import mentor.service.StaticObjects;
import mentor.service.impl.cte.UtilCte;
import mentor.utilities.representante.RepresentanteUtilities;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreServiceFactory;
import mentorcore.tools.ClearUtil;
import mentorcore.tools.DateUtil;

public class RpsFrame extends BasePanel implements New, FocusListener, ActionListener, Edit, LinkedClass, ContatoBeforeEdit, OptionMenuClass, EntityChangedListener, ItemListener, TableObjectTransformer, ObjectObsDinamicaPanelFrame.ObjOBSDinamicaSource {

    private final ServiceRpsImpl serviceRps = (ServiceRpsImpl) Context.get(ServiceRpsImpl.class);
    private final SCompTransmissaoRPS scompTransmissaoRPS = (SCompTransmissaoRPS) ConfApplicationContext.getBean(SCompTransmissaoRPS.class);

    private static TLogger logger = TLogger.get(RpsFrame.class);
    private TipoRps tipoRPS;
    private IncidenciaPisCofins incidenciaPisCofins;
    private ContatoComboBox cmbModeloFiscal;
    private SearchEntityFrame pnlNbs;
    private SearchEntityFrame pnlServicoRPS;
    private ContatoTable tblItensNF;
    private MentorTable tblRepresentantes;
    private ContatoMaskTextField txtChave;
    private ContatoTextField txtCodigoTributacaoMunicipal;
    private ContatoTextField txtCodigoTributacaoNacional;
    private ContatoDateTextField txtDataEmissaoNfe;
    private ContatoTextArea txtDiscriminacaoProduto;
    private IdentificadorTextField txtIdentificadorNfeOrigem;
    private ContatoTextField txtIncidenciaPISCOFINS;
    private ContatoIntegerTextField txtNrNotaNfe;
    private ContatoIntegerTextField txtSerieNFe;
    private ContatoDoubleTextField txtTaxaEstadual;
    private ContatoDoubleTextField txtTaxaFederal;
    private ContatoDoubleTextField txtTaxaMunicipal;
    private ContatoDoubleTextField txtValorNF;

    private void btnRemover1ActionPerformed() {
        tblItensNF.deleteSelectedRowsFromStandardTableModel();
    }

    private void btnAdicionarActionPerformed() {
        ItemProdNFCTeInf i = new ItemProdNFCTeInf();
        tblItensNF.addRow(i);
    }

    private void rpsNFeToScreen(RpsTransporteNFe vo) {
        if (vo != null) {
            txtIdentificadorNfeOrigem.setLong(vo.getIdentificador());
            txtChave.setText(vo.getChaveNFe());
            txtValorNF.setDouble(vo.getValorDocumento());
            txtDataEmissaoNfe.setCurrentDate(vo.getDataEmissao());
            txtNrNotaNfe.setInteger(vo.getNrNota());
            txtSerieNFe.setInteger(vo.getSerie());
        }
    }

    /**
     * Series and number are read at the NF-e key offsets (22–25 series, 25–34 number), so the
     * refined key must hold at least 34 digits or this throws; the emission date is only filled
     * when the field is empty, so a typed date is kept.
     */
    private void txtChaveFocusLost() {
        String chave = ClearUtil.refina(txtChave.getText());
        if (((chave != null) && (chave.trim().length() > 0))) {
            String anoMes = chave.substring(4, 8);
            String serieNF = chave.substring(22, 25);
            String numeroNF = chave.substring(25, 34);
            txtSerieNFe.setInteger(new Integer(serieNF));
            txtNrNotaNfe.setInteger(new Integer(numeroNF));
            if (txtDataEmissaoNfe.getCurrentDate() == null) {
                txtDataEmissaoNfe.setCurrentDate(DateUtil.strToDate("01" + anoMes, "ddMMyy"));
            }
        }
    }

    private void btnGerarDanfeActionPerformed() {
        String chave = ClearUtil.refina(txtChave.getText());
        // 44 is the length of an NF-e access key; shorter or longer text is rejected before any
        // file is generated.
        if (chave.length() == 44) {
            try {
                File f = new UtilCte().gerarDanfeXMlNFeCte(chave);
                ContatoOpenToolsUtilities.openFile(f.getAbsolutePath());
            } catch (ContatoOpenToolsException ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError("Erro ao abrir o arquivo do Danfe da nota.\n" + ex.getMessage());
            } catch (ExceptionService ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError(ex.getMessage());
            }
        } else {
            DialogsHelper.showInfo("A chave deve possuir 44 caracteres.");
        }
    }

    /**
     * A null RPS or item list leaves the stored total untouched; an empty list sets it to 0.
     */
    private void setQuantidadeTotalCarga(Rps vo) {
        if (((vo == null) || (vo.getItemProdNFCteInf() == null))) {
            return;
        }
        double d = 0;
        for (ItemProdNFCTeInf i : vo.getItemProdNFCteInf()) {
            d += i.getQuantidadeTotal();
        }
        vo.setQuantidadeTotalCarga(d);
    }

    /**
     * Assumes tomador, pessoa and complemento are all set; any null in the chain throws.
     */
    private String getEmailAtivo(UnidadeFatTomPrestRPS unidadeFatTomPrestRPS) {
        return unidadeFatTomPrestRPS.getTomadorPrestadorRPS().getPessoa().getComplemento().getEmailPrincipal();
    }

    @SuppressWarnings("unchecked")
    @Override
    public List getOptions() {
        List aux = new ArrayList();
        aux.add(OptionMenu.newInstance().setTexto("Emitir Duplicata").setIdOption(0));
        aux.add(OptionMenu.newInstance().setTexto("Emitir Boleto").setIdOption(1));
        aux.add(OptionMenu.newInstance().setTexto("Desvincular RPS da Fatura").setIdOption(3));
        aux.add(OptionMenu.newInstance().setTexto("Cancelar RPS").setIdOption(2));
        aux.add(OptionMenu.newInstance().setTexto("Gerar Titulos").setIdOption(4));
        return aux;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void processOption(OptionMenu option) {
        if (option.getIdOption() == 0) {
            if (currentObject != null) {
                List l = new ArrayList();
                l.add(currentObject);
                new ImprimirDuplicatas().emitirDuplicataRps((Rps) currentObject);
            } else {
                DialogsHelper.showInfo("Primeiro, selecione um RPS.");
            }
        } else if (option.getIdOption() == 1) {
            if (currentObject != null) {
                try {
                    goToCreateBoleto(((Rps) currentObject).getTitulos());
                } catch (Exception ex) {
                    logger.error(ex.getClass(), ex);
                    DialogsHelper.showError("Erro ao gerar os boletos.");
                }
            } else {
                DialogsHelper.showInfo("Primeiro, selecione um RPS.");
            }
        } else if (option.getIdOption() == 2) {
            cancelarRPS();
        } else if (option.getIdOption() == 3) {
            desvincularRpsFatura();
        } else if (option.getIdOption() == 4) {
            gerarTitulosESalvarRPS();
        }
    }

    private void desvincularRpsFatura() {
        Rps rps = (Rps) currentObject;
        if (rps == null) {
            DialogsHelper.showError("Selecione uma Geração do Faturamento!");
        } else {
            try {
                CoreRequestContext r = new CoreRequestContext();
                r.setAttribute("rps", rps);
                // After the service detaches the RPS, it is reloaded by key so the screen shows
                // the persisted state and not the stale instance.
                ServiceFactory.getServiceGeracaoFaturamento().execute(r, "desacoplarCteFatura");
                rps = (Rps) Service.simpleFindByPrimaryKey(DAOFactory.getInstance().getRpsDAO(), rps.getIdentificador());
                List<Rps> listRps = new ArrayList<Rps>();
                listRps.add(rps);
                // The list is replaced with only this RPS, and the screen is set back to state 0.
                setList(listRps);
                first();
                ManageComponents.manageComponentsState(this, 0, true);
                DialogsHelper.showInfo("RPS Desviculado da Fatura!");
            } catch (ExceptionService ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError("Erro ao desvincular o RPS da Fatura. " + ex.getMessage());
            }
        }
    }

    private void incidenciaPisCofinsToScreen() {
        if (incidenciaPisCofins != null) {
            txtIncidenciaPISCOFINS.setText(incidenciaPisCofins.toString());
        } else {
            incidenciaPisCofins = null;
            txtIncidenciaPISCOFINS.clear();
        }
    }

    @Override
    public void objectFindChanged(Object change, Object source) {
        if (source.equals(pnlServicoRPS)) {
            showDadosServicoRPS();
        }
    }

    @Override
    public void objectChanged(Object change, Object source) {
    }

    @Override
    public void itemStateChanged(ItemEvent e) {
    }

    /**
     * The combos and tax rates are filled before the model change handler and calcularValores run,
     * so the recalculation uses the new service's values.
     */
    private void showDadosServicoRPS() {
        ServicoRPS servico = (ServicoRPS) pnlServicoRPS.getCurrentObject();
        if (servico != null) {
            pnlNbs.setAndShowCurrentObject(servico.getNbs());
            popularComboModeloFiscal(servico);
            popularComboModeloCbsIbs(servico);
            txtDiscriminacaoProduto.setText(servico.getDiscriminacao());
            txtCodigoTributacaoMunicipal.setText(servico.getCodigoServicoMunicipio());
            txtCodigoTributacaoNacional.setText(servico.getCodigoServicoNacional());
            txtTaxaFederal.setDouble(servico.getTaxaFederal());
            txtTaxaEstadual.setDouble(servico.getTaxaEstadual());
            txtTaxaMunicipal.setDouble(servico.getTaxaMunicipal());
            cmbModeloFiscalItemStateChanged();
            calcularValores();
        } else {
            cmbModeloFiscal.clear();
            txtDiscriminacaoProduto.clear();
            txtCodigoTributacaoMunicipal.clear();
            txtTaxaEstadual.clear();
            txtTaxaFederal.clear();
            txtTaxaMunicipal.clear();
        }
    }

    public TipoRps getTipoRPS() {
        return tipoRPS;
    }

    public void setTipoRPS(TipoRps tipoRPS) {
        this.tipoRPS = tipoRPS;
    }

    /**
     * Each tax is a percentage of the net NFS-e value: a net of 1000.00 at a federal rate of 13.45
     * gives 134.50. The message and the three stored values are built from the same figures.
     */
    private void getDescricaoTributos(Rps vo) {
        DecimalFormat df = new DecimalFormat("#,###0.00");
        Double valorPagoFederal = (((vo.getValorLiquidoNfse() / 100.0)) * txtTaxaFederal.getDouble());
        Double valorPagoMunicipal = (((vo.getValorLiquidoNfse() / 100.0)) * txtTaxaMunicipal.getDouble());
        Double valorPagoEstadual = (((vo.getValorLiquidoNfse() / 100.0)) * txtTaxaEstadual.getDouble());
        String msg = "Tributacao aproximada R$: " + df.format(valorPagoFederal) + " Federal (" + txtTaxaFederal.getDouble() + " %) e " + df.format(valorPagoEstadual) + " Estadual (" + txtTaxaEstadual.getDouble() + " %) e " + df.format(valorPagoMunicipal) + " Municipal (" + txtTaxaMunicipal.getDouble() + " %) - Fonte: IBPT";
        vo.setDescricaoTributosRps(msg);
        vo.setValorTributacaoEstadual(valorPagoEstadual);
        vo.setValorTributacaoFederal(valorPagoFederal);
        vo.setValorTributacaoMunicipal(valorPagoMunicipal);
    }

    @Override
    public List transformObject(Component source, List<Object> objects) {
        if (source.equals(tblRepresentantes)) {
            List duplicatedItens = new ArrayList();
            List representantesComissao = new ArrayList();
            RepresentanteUtilities.buildRepresentanteComissao(objects, tblRepresentantes.getObjects(), duplicatedItens, representantesComissao);
            if (!duplicatedItens.isEmpty()) {
                DialogsHelper.showInfo("Alguns itens não foram adicionados por já existirem na tabela!");
            }
            return representantesComissao;
        }
        return objects;
    }

    @Override
    public void print() throws ExceptionService {
        RelatoriosBaseFrame r = RelatoriosBaseFrame.getInstance();
        r.putPanel("NFSe", new IndividualRpsNFSeFrame(getRpsAutorizados(getList())));
        r.putPanel("NFSe BI", new IndividualRpsNFSeBIFrame());
        r.putPanel("Exportar XML", new ExportarXMLRpsFrame());
        r.setVisible(true);
    }

    private void setarModoArredondamento() {
        calcularValores();
    }

    /**
     * Keeps every RPS whose status is not 2, so cancelled documents never reach the NFSe report.
     */
    private List getRpsAutorizados(List list) {
        List rps = new ArrayList();
        if (list != null) {
            for (Object ob : list) {
                Rps r = (Rps) ob;
                if (!r.getStatus().equals((short) 2)) {
                    rps.add(r);
                }
            }
        }
        return rps;
    }

    /**
     * Files are opened only when the whole process succeeds; on failure every error is listed and
     * nothing is opened.
     */
    private void goToCreateBoleto(List titulos) {
        try {
            ResultProcessGerBol res = ((SCompCriacaoBoleto) Context.get(SCompCriacaoBoleto.class)).getOrCreateBoletoTitulo(titulos, StaticObjects.getUsuario(), StaticObjects.getGrupoUsuario());
            if (res.isOnFailure()) {
                DialogsHelper.showBigInfo("Houve erros ao gerar os boletos:\n" + res.getAllErrors());
            } else {
                for (File f : res.getTodosArquivos()) {
                    ContatoOpenToolsUtilities.openFile(f.getAbsolutePath());
                }

            }
        } catch (Exception ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError(ex.getMessage());
        }
    }

    /**
     * On failure it shows an error and returns null, so callers must handle null.
     */
    private Object getSituacaoDocumento(String codigoSituacao) {
        try {
            CoreRequestContext cq = new CoreRequestContext();
            cq.setAttribute("codigo", codigoSituacao);
            return (SituacaoDocumento) CoreServiceFactory.getServiceSituacaoDocumento().execute(cq, "getSituacaoDocumento");
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao pesquisar as situações de documento.");
        }
        return null;
    }

    /**
     * Status 2 maps to situation "02", every other status to "00". Unlike the String overload, a
     * lookup failure is rethrown instead of returning null.
     */
    private SituacaoDocumento getSituacaoDocumento(Rps vo) {
        try {
            SituacaoDocumento sit = null;
            CoreRequestContext cq = new CoreRequestContext();
            if (vo.getStatus().shortValue() == 2) {
                cq.setAttribute("codigo", "02");
            } else {
                cq.setAttribute("codigo", "00");
            }
            sit = (SituacaoDocumento) CoreServiceFactory.getServiceSituacaoDocumento().execute(cq, "getSituacaoDocumento");
            return sit;
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            throw new RuntimeException("Erro ao pesquisar a situacao do documento.");
        }
    }

    private void cancelarRPS() {
        Rps rps = (Rps) currentObject;
        if (TMethods.isNull(rps)) {
            DialogsHelper.showError("Primeiro, selecione um RPS.");
            return;
        }
        // A missing or non-positive NFS-e number means the RPS was never synchronized, so there is
        // nothing to cancel remotely.
        if ((TMethods.isNull(rps.getNumeroNFse()) || (rps.getNumeroNFse() <= 0L))) {
            DialogsHelper.showError("RPS ainda não sincronizado com a Sefaz.");
            return;
        }

        // Status 2 is the cancelled state here, the same value getSituacaoDocumento maps to "02".
        if (TMethods.isEquals(rps.getStatus(), Short.valueOf((short) 2))) {
            DialogsHelper.showError("Documento já cancelado.");
            return;
        }

        // State 1 is edit mode; cancelling then would replace currentObject under unsaved edits.
        if (getCurrentState() == 1) {
            DialogsHelper.showError("Saia do modo de edição para efetuar o cancelamento.");
            return;
        }

        cancelarRPSSefaz(rps);
    }

    /**
     * Order matters: the remote cancellation runs first, then the RPS is reloaded so title
     * handling sees the persisted state. Any ExceptionBase from the transmission or the save
     * leaves currentObject unchanged.
     */
    private void cancelarRPSSefaz(Rps rps) {
        try {
            // The reason is limited to 500 characters and must contain text.
            String motivoCancelamento = DialogsHelper.showInputTextValidSize("Motivo cancelamento", 500);
            if (!ToolMethods.isStrWithData(motivoCancelamento)) {
                DialogsHelper.showError("Motivo do cancelamento é obrigatório.");
                return;
            }

            scompTransmissaoRPS.cancelarRps(rps, motivoCancelamento);

            rps = (Rps) serviceRps.get(rps.getIdentificador());

            if (ToolMethods.isWithData(rps.getTitulos())) {
                // The validation only runs after a "yes" (0), so its error dialogs never appear
                // when the user declines. Titles are removed by saving an empty list, so the
                // deletion depends on that save.
                if (isEquals(DialogsHelper.showQuestion("RPS Cancelado. Deseja deletar os Títulos?"), 0) && validarExisteMovimentoTitulo(rps)) {
                    rps.setTitulos(new ArrayList<>());
                    rps = (Rps) serviceRps.saveOrUpdate(rps);
                }
            }
            currentObject = rps;
            callCurrentObjectToScreen();
        } catch (ExceptionBase ex) {
            TLogger.get(ex.getClass()).error(ex);
            DialogsHelper.showBigInfo(ex.getFormattedMessage());
        }
    }

    /**
     * Returns at the first title that has a boleto, a borderô or a baixa, showing which one
     * blocked it. An empty title list returns true.
     */
    private boolean validarExisteMovimentoTitulo(Rps rps) {
        for (Titulo titulo : rps.getTitulos()) {

            if (ToolMethods.isWithData(titulo.getBoletoTitulo())) {
                DialogsHelper.showError("Os títulos não podem ser deletados pois existem Boletos.");
                return false;
            }

            if (ToolMethods.isNotNull(getBean(ServiceBorderoTitulosImpl.class).pesquisarBorderoTitulosPorTitulo(titulo))) {
                DialogsHelper.showError("Os títulos não podem ser deletados pois existem Borderô de Cobrança.");
                return false;
            }

            if (ToolMethods.isNotNull(getBean(ServiceGrupoBaixaTituloImpl.class).pesquisarBaixaTitulosPorTitulo(titulo))) {
                DialogsHelper.showError("Os títulos não podem ser deletados pois existem Baixa de Títulos.");
                return false;
            }
        }
        return true;
    }

}
