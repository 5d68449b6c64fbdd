package mentor.gui.frame.fiscal.nfeservico;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.constants.enums.lancamentogerencial.EnumLancamentoCTBGerencial;
import com.touchcomp.basementor.constants.enums.lancamentogerencial.EnumProvisionamentoLancamentoCTBGerencial;
import com.touchcomp.basementor.constants.enums.lancamentogerencial.EnumTipoLancamentoCTBGerencial;
import com.touchcomp.basementor.constants.enums.modelodocfiscal.EnumConstModDocFiscal;
import com.touchcomp.basementor.constants.enums.modelorps.EnumConstTipoOutrosModeloRPS;
import com.touchcomp.basementor.helper.impl.paramtribcbsibs.HelperParamTribCbsIbs;
import com.touchcomp.basementor.model.vo.CondicoesPagamento;
import com.touchcomp.basementor.model.vo.ItemServicoRPS;
import com.touchcomp.basementor.model.vo.LancamentoCtbGerencial;
import com.touchcomp.basementor.model.vo.ModeloRPS;
import com.touchcomp.basementor.model.vo.Nbs;
import com.touchcomp.basementor.model.vo.ObjectObsDinamica;
import com.touchcomp.basementor.model.vo.ParamTribCbsIbsClass;
import com.touchcomp.basementor.model.vo.Rps;
import com.touchcomp.basementor.model.vo.ServicoRPS;
import com.touchcomp.basementor.model.vo.Titulo;
import com.touchcomp.basementor.model.vo.UnidadeFatTomPrestRPS;
import com.touchcomp.basementorexceptions.exceptions.ExceptionBase;
import com.touchcomp.basementorexceptions.exceptions.impl.boletotitulo.ExceptionGeracaoTitulos;
import com.touchcomp.basementorexceptions.exceptions.impl.invaliddata.ExceptionInvalidData;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.helpers.impl.lancamentoctbgerencial.HelperLancamentoCtbGerencial;
import com.touchcomp.basementorservice.service.impl.modelorps.ServiceModeloRPSImpl;
import com.touchcomp.basementorservice.service.impl.paramtribcbsibs.ServiceParamTribCbsIbsImpl;
import com.touchcomp.basementorspringcontext.Context;
import com.touchcomp.basementortools.tools.methods.ToolMethods;
import com.touchcomp.basementorvalidator.entities.impl.titulo.ValidTitulo;

import contato.controller.type.ContatoBeforeEdit;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoLabel;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoTable;
import contato.swing.table.column.ContatoButtonColumn;
import contato.swing.table.column.ContatoButtonColumnListener;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import javax.swing.DefaultComboBoxModel;
import mentor.dao.DAOFactory;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.mentortable.MentorTable;
import mentor.gui.components.swing.mentortable.interfaces.TableObjectTransformer;
import mentor.gui.controller.LinkedClass;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.controller.type.Edit;
import mentor.gui.controller.type.New;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.cadastros.objectobsdinamica.ObjectObsDinamicaPanelFrame;
import mentor.gui.frame.financeiro.titulo.titulomodel.LancContabilGerencialColumnModel;
import mentor.gui.frame.financeiro.titulo.titulomodel.LancContabilGerencialTableModel;
import mentor.gui.frame.fiscal.cbsibs.CbsIbsPanelFrame;
import mentor.gui.frame.framework.finder.FinderFrame;
import mentor.service.Service;
import mentor.service.StaticObjects;

import mentorcore.dao.CoreDAOFactory;
import mentorcore.exceptions.ExceptionService;
import mentorcore.utilities.CoreUtilityFactory;

public class RpsFrame extends BasePanel implements New, FocusListener, ActionListener, Edit, LinkedClass, ContatoBeforeEdit, OptionMenuClass, EntityChangedListener, ItemListener, TableObjectTransformer, ObjectObsDinamicaPanelFrame.ObjOBSDinamicaSource {

    private UnidadeFatTomPrestRPS unidadeFatTomPrestRPS;

    private static TLogger logger = TLogger.get(RpsFrame.class);

    private ContatoCheckBox chcGerarFinanceiro;
    private ContatoComboBox cmbModeloFiscal;
    private ContatoComboBox cmbParamTribCbsIbs;
    private ContatoLabel contatoLabel85;
    private CbsIbsPanelFrame pnlCbsIbsPanelFrame;
    private SearchEntityFrame pnlNbs;
    private ObjectObsDinamicaPanelFrame pnlOBSDinamica;
    private SearchEntityFrame pnlServicoRPS;
    private ContatoRadioButton rdbIssNaoRetido;
    private ContatoRadioButton rdbIssRetido;
    private ContatoTable tblItensServicos;
    private MentorTable tblLancamentoCtbGerencial;
    private ContatoTable tblTitulos;
    private ContatoDoubleTextField txtAliquotaCSLL;
    private ContatoDoubleTextField txtAliquotaISS;
    private ContatoDoubleTextField txtAliquotaInss;
    private ContatoDoubleTextField txtAliquotaIr;
    private ContatoDoubleTextField txtAliquotaOutrasRet;
    private ContatoDateTextField txtDataEmissao;
    private ContatoLongTextField txtNumeroNFseAuxiliar;
    private ContatoDoubleTextField txtVlrOutrasRet;

    private void setFinanceiro(ModeloRPS m) {
        // A null gerarFinanceiro counts as "don't generate".
        if (m.getGerarFinanceiro() != null && m.getGerarFinanceiro() == 1) {
            chcGerarFinanceiro.setSelected(true);
        } else {
            chcGerarFinanceiro.setSelected(false);
        }
    }

    private void clearTblTitulos() {
        // Títulos are dropped only when financeiro generation is off, so títulos already built
        // survive while the box stays checked.
        if (!chcGerarFinanceiro.isSelected()) {
            tblTitulos.clearTable();
            tblTitulos.repaint();
        }
    }

    private void adicionarItemServico() {
        List<ItemServicoRPS> itens = finderLista(CoreDAOFactory.getInstance().getDAOItemServicoRPS());
        // The items already in the table are passed along so the new items are built with them in
        // view, and then the totals are recalculated.
        tblItensServicos.addRows(CoreUtilityFactory.getUtilityRpsNFSe().buildItens(itens, tblItensServicos.getObjects()), true);
        calcularValores();
    }

    private void removerItemServico() {
        tblItensServicos.deleteSelectedRowsFromStandardTableModel();
        calcularValores();
    }

    private void addItemServicoPadrao() {
        // With no default item configured, the table is left untouched.
        if (StaticObjects.getOpcoesFaturamentoNFSE().getItemServicoRPSPadrao() == null) {
            return;
        }

        tblItensServicos.addRow(
            CoreUtilityFactory.getUtilityRpsNFSe().buildItem(
                StaticObjects.getOpcoesFaturamentoNFSE().getItemServicoRPSPadrao(),
                tblItensServicos.getObjects()
            )
        );
    }

    private void buildObs() {
        ObjectObsDinamica inf = pnlOBSDinamica.getObservacao();

        ModeloRPS mod = getModeloRps();
        // An observation already on the panel takes precedence; the model's dynamic observation is
        // used only when the panel has none.
        if (inf == null && mod != null) {
            inf = mod.getObservacaoDinamica();
        }

        if (inf != null) {
            pnlOBSDinamica.setAndShowObservacao(inf);
            pnlOBSDinamica.buildObs();
        }
    }

    @Override
    public Object getSourceToBuildObs() {
        return getCurrentObject();
    }

    private void popularComboModeloFiscal(ServicoRPS servicoRps) {
        // A lookup needs a service, a tomador and a categoria pessoa; if any is missing, the model
        // combo is left as it is.
        if (servicoRps != null && getUnidadeFatTomPrestRPS() != null && getUnidadeFatTomPrestRPS().getTomadorPrestadorRPS().getCategoriaPessoa() != null) {
            List<ModeloRPS> listaModeloRps = getBean(ServiceModeloRPSImpl.class).pesquisarModeloRpsCategoriaPessoaServicoRps(getUnidadeFatTomPrestRPS().getTomadorPrestadorRPS().getCategoriaPessoa(), servicoRps, StaticObjects.getLogedEmpresa());
            if (!listaModeloRps.isEmpty()) {
                DefaultComboBoxModel d = new DefaultComboBoxModel(listaModeloRps.toArray());
                cmbModeloFiscal.setModel(d);
                return;
            }
            // When no model matches, the chosen service is cleared along with the combo, so a
            // service with no model cannot stay selected.
            DialogsHelper.showError("Não foi encontrado Modelo RPS/NFSe para a Categoria Pessoa " + getUnidadeFatTomPrestRPS().getTomadorPrestadorRPS().getCategoriaPessoa() + " e Serviço RPS " + servicoRps.getDiscriminacao());
            pnlServicoRPS.setAndShowCurrentObject(null);
            cmbModeloFiscal.clearData();
        }
    }

    private void popularComboModeloCbsIbs(ServicoRPS servicoRps) {
        if (servicoRps != null && getUnidadeFatTomPrestRPS() != null) {
            try {
                Date data = txtDataEmissao.getCurrentDate();
                // Without an emission date, today's date is used to pick the parametrizations in
                // force.
                if (data == null) {
                    data = new Date();
                }

                // The combo is cleared before the lookup, so a failed lookup leaves it empty
                // instead of showing parametrizations from an earlier service.
                cmbParamTribCbsIbs.clearData();

                ServiceParamTribCbsIbsImpl service = getBean(ServiceParamTribCbsIbsImpl.class);
                List<ParamTribCbsIbsClass> params = service.getParametrizacoesRpsNFSe(
                    /* data */     data,
                    /* empresa */  StaticObjects.getLogedEmpresa(),
                    /* tomador */  getUnidadeFatTomPrestRPS(),
                    /* NBS */      servicoRps.getNbs()
                );

                cmbParamTribCbsIbs.setModel(new DefaultComboBoxModel(params.toArray()));
                // The first parametrization found is selected right away, and its data is pushed
                // to the CBS/IBS panel.
                cmbParamTribCbsIbs.setSelectedIndex(0);
                exibirDadosParamTribCbsIbs();

            } catch (ExceptionBase ex) {
                logger.error(ex);
                DialogsHelper.showError("Erro ao buscar as parametrizacoes tributaras: " + ex.getFormattedMessage());
            } catch (Exception ex) {
                logger.error(ex);
                DialogsHelper.showError("Erro ao buscar as parametrizacoes tributaras: " + ex.getMessage());
            }
        } else {
            cmbParamTribCbsIbs.clearData();
        }
    }

    @Override
    public void cloneObject() throws ExceptionService {
        // Cloning is refused for RPS records.
        throw new ExceptionService("Operação inválida para este recurso.");
    }

    private void verificarCampoOutros(ModeloRPS m) {
        // This only ever enables the field, and only in states 1 or 2; disabling it again is left
        // to the rest of the frame.
        if ((getCurrentState() == 1 || getCurrentState() == 2) && (m != null && m.getTipoOutros().equals(EnumConstTipoOutrosModeloRPS.TIPO_OUTROS_HABILITAR.getValue()))) {
            txtVlrOutrasRet.setEnabled(true);
        }
    }

    private void verificarValoresOutros() {
        if ((getCurrentState() == 1 || getCurrentState() == 2) && (getModeloRps() != null)) {
            ModeloRPS m = getModeloRps();
            // Totals are recalculated only when the model lets the "outros" value be typed in;
            // otherwise they are left as they are.
            if (m.getTipoOutros().equals(EnumConstTipoOutrosModeloRPS.TIPO_OUTROS_HABILITAR.getValue())) {
                calcularValores();
            }
        }
    }

    private void habilitarAliquotas() {
        ModeloRPS modelo = getModeloRps();
        if (modelo != null) {
            // Each withholding field is enabled only when its model type is 2, and the ISS field
            // only when its type is 3. Nothing here disables a field, so a field enabled for an
            // earlier model stays enabled.
            if (modelo.getTipoINSS().equals((short) 2)) {
                txtAliquotaInss.setEnabled(true);
            }
            if (modelo.getTipoIRRF().equals((short) 2)) {
                txtAliquotaIr.setEnabled(true);
            }
            if (modelo.getTipoContSoc().equals((short) 2)) {
                txtAliquotaCSLL.setEnabled(true);
            }
            if (modelo.getTipoOutros().equals((short) 2)) {
                txtAliquotaOutrasRet.setEnabled(true);
            }
            if (modelo.getTipoIss().equals((short) 3)) {
                txtAliquotaISS.setEnabled(true);
                rdbIssRetido.setEnabled(true);
                rdbIssNaoRetido.setEnabled(true);
            }
        }
    }

    private void initTableLancContabilGerencial() {
        tblLancamentoCtbGerencial.setModel(new LancContabilGerencialTableModel(null));
        tblLancamentoCtbGerencial.setColumnModel(new LancContabilGerencialColumnModel());
        tblLancamentoCtbGerencial.setReadWrite();
        // The search buttons go in columns 3 and 7 of LancContabilGerencialColumnModel; changing
        // that column layout means moving these indexes too.
        ContatoButtonColumn bt = new ContatoButtonColumn(tblLancamentoCtbGerencial, 3, "Pesquisar");
        // The listener is the table model itself, so the model set above must implement
        // ContatoButtonColumnListener. The model has to be set before the button columns are
        // created, because they read it through getModel.
        bt.setButtonColumnListener((ContatoButtonColumnListener) tblLancamentoCtbGerencial.getModel());
        bt = new ContatoButtonColumn(tblLancamentoCtbGerencial, 7, "Pesquisar");
        bt.setButtonColumnListener((ContatoButtonColumnListener) tblLancamentoCtbGerencial.getModel());
    }

    private void btnNovoLancGerActionPerformed() {
        Titulo t = (Titulo) tblTitulos.getSelectedObject();
        if (t != null) {

            // When pagRec is 1 the entry is CREDITO, and any other value, null included, gives
            // DEBITO. The entry is created as realizado, competência type, with "não" for the
            // SimNao flag.
            LancamentoCtbGerencial l = ((HelperLancamentoCtbGerencial) Context.get(HelperLancamentoCtbGerencial.class)).newLancamentoCtbGerencial(
                null,
                t.getDataEmissao(),
                t.getDataCompetencia(),
                (isEquals(t.getPagRec(), (short) 1)) ? EnumLancamentoCTBGerencial.CREDITO.getValue() : EnumLancamentoCTBGerencial.DEBITO.getValue(),
                t.getEmpresa(),
                EnumConstantsMentorSimNao.NAO.getValue(),
                t.getObservacao(),
                null,
                EnumProvisionamentoLancamentoCTBGerencial.REALIZADO.getValue(),
                EnumTipoLancamentoCTBGerencial.COMPETENCIA.getValue(),
                null,
                null,
                null
            );

            // A título that has no gerencial list yet gets an empty one first, so the new entry
            // always has somewhere to go.
            if (t.getLancCtbGerencial() == null) {
                t.setLancCtbGerencial(new ArrayList<>());
            }

            t.getLancCtbGerencial().add(l);
            // The table is given the título's whole list, not just the new entry.
            tblLancamentoCtbGerencial.addRows(t.getLancCtbGerencial(), false);

        } else {
            DialogsHelper.showError("Primeiro selecione um título.");
        }
    }

    /**
     * Every gerencial entry of every título must have a plano de conta and a non-zero value. The
     * first offending entry throws, naming the parcela, before ValidTitulo runs.
     */
    private void validarTitulos(Rps vo) throws ExceptionService {
        ValidTitulo v = getBean(ValidTitulo.class);
        for (Titulo t : vo.getTitulos()) {
            if (t.getLancCtbGerencial() != null) {
                for (Object ob : t.getLancCtbGerencial()) {
                    LancamentoCtbGerencial l = (LancamentoCtbGerencial) ob;
                    if (l.getPlanoContaGerencial() == null) {
                        throw new ExceptionService("O título parcela " + t.getNumParcTituloEstnota() + " está sem Conta Gerencial.");
                    }
                    // This is an exact comparison with zero; any non-zero value passes, negative
                    // ones included.
                    if (l.getValor() == 0) {
                        throw new ExceptionService("Existem lançamentos gerenciais referentes ao título parcela " + t.getNumParcTituloEstnota() + " que estão com valores zerados.");
                    }
                }
            }
        }

        // The general título validation runs only after the gerencial checks have passed, and all
        // of its errors are reported together in one exception.
        v.isValidData(vo.getTitulos());
        if (v.hasErrors()) {
            throw new ExceptionService(v.getContainer().asString());
        }
    }

    private void gerarTitulosESalvarRPS() {
        List<Rps> listRps = getList();
        if (!ToolMethods.isWithData(listRps)) {
            DialogsHelper.showInfo("Primeiro, selecione o RPS!");
            return;
        }

        // The batch runs only when the current state is 0, so records being edited in the frame
        // are never touched by it.
        if (getCurrentState() != 0) {
            DialogsHelper.showInfo("O estado atual da tela não permite esse tipo de operação!");
            return;
        }

        DialogsHelper.showInfo("Selecione uma condição de pagamento, que será definida nos RPS em que não foram informados.");
        CondicoesPagamento cond = (CondicoesPagamento) FinderFrame.findOne(DAOFactory.getInstance().getDAOCondicoesPagamento());

        List<Rps> listErros = new ArrayList<>();
        List<Rps> listSalvos = new ArrayList<>();
        for (Rps vo : listRps) {
            try {
                // RPS with status 2, or with títulos already attached, are skipped, so running
                // this again never creates a second set of títulos for the same RPS.
                if ((vo.getStatus() != null && vo.getStatus() == 2) || (ToolMethods.isWithData(vo.getTitulos()))) {
                    continue;
                }

                // The condition chosen in the finder only fills RPS that have none; an RPS with
                // its own condition keeps it, along with its meio de pagamento and parcelas.
                if (vo.getCondicoesPagamento() == null) {
                    vo.setCondicoesPagamento(cond);
                    vo.setMeioPagamento(cond.getMeioPagamento());
                    vo.setParcelas(cond.getParcelasMutante());

                }

                // The flag is set before criarTitulos is called, so the títulos are built for an
                // RPS that is marked to generate financeiro.
                vo.setGerarFinanceiro((short) 1);
                List<Titulo> titulos = CoreUtilityFactory.getUtilityTitulos().criarTitulos(vo, StaticObjects.getOpcaoFinanceira(), null, StaticObjects.getOpcoesLocacao(StaticObjects.OpcaoGetOpcoes.NOTHING), StaticObjects.getOpcoesContabeis());

                // An RPS is saved only when títulos came out. If the list is empty, that RPS is
                // neither saved nor reported as an error.
                if (ToolMethods.isWithData(titulos)) {
                    vo.setTitulos(titulos);
                    vo = (Rps) Service.simpleSave(DAOFactory.getInstance().getRpsDAO(), vo);
                    listSalvos.add(vo);
                }
            } catch (ExceptionGeracaoTitulos | ExceptionService | ExceptionInvalidData ex) {
                logger.error(ex.getMessage());
                listErros.add(vo);
            }
        }

        StringBuilder sb = new StringBuilder();
        if (ToolMethods.isWithData(listErros)) {
            sb.append("Não foram gerados titulos para os seguintes RPS (Identificador):\n");
            for (Rps rpsErro : listErros) {
                sb.append(rpsErro.getIdentificador());
                sb.append("\n");
            }
        }

        if (ToolMethods.isWithData(listSalvos)) {
            sb.append("\nRPS salvos corretamente (Identificador):\n");
            for (Rps rpsSalvos : listSalvos) {
                sb.append(rpsSalvos.getIdentificador());
                sb.append("\n");
            }

            // After a batch, the frame's list is replaced by the saved RPS only, and navigation
            // goes back to the first of them.
            setList(listSalvos);
            first();
        }

        if (ToolMethods.isStrWithData(sb.toString())) {
            DialogsHelper.showBigInfo(sb.toString());
        }
    }

    private void setNumeroNFseAuxiliar(Long numeroNFse) {
        // The auxiliary NFSe number and its label are shown only for a non-null number that passes
        // isAffirmative; otherwise both are hidden.
        if (ToolMethods.isNotNull(numeroNFse) && ToolMethods.isAffirmative(numeroNFse)) {
            contatoLabel85.setVisible(true);
            txtNumeroNFseAuxiliar.setVisible(true);
            txtNumeroNFseAuxiliar.setLong(numeroNFse);
        } else {
            contatoLabel85.setVisible(false);
            txtNumeroNFseAuxiliar.setVisible(false);
        }
    }

    protected ModeloRPS getModeloRps() {
        // This returns null when no model is selected, and the callers check for that.
        return (ModeloRPS) cmbModeloFiscal.getSelectedItem();
    }

    Nbs getNbs() {
        return (Nbs) pnlNbs.getCurrentObject();
    }

    ParamTribCbsIbsClass getParamTribCbsIbs() {
        return (ParamTribCbsIbsClass) cmbParamTribCbsIbs.getSelectedItem();
    }

    private void exibirDadosParamTribCbsIbs() {
        try {
            pnlCbsIbsPanelFrame.setarParametrosCBSIBSIS((Rps) currentObject, unidadeFatTomPrestRPS, getParamTribCbsIbs(), getNbs(), getModeloRps());
        } catch (ExceptionInvalidData ex) {
            logger.error(ex);
            DialogsHelper.showError(ex.getFormattedMessage());
        } catch (Exception ex) {
            logger.error(ex);
            DialogsHelper.showError(ex.getMessage());
        }
    }

    UnidadeFatTomPrestRPS getTomadorServico() {
        return getUnidadeFatTomPrestRPS();
    }

    public UnidadeFatTomPrestRPS getUnidadeFatTomPrestRPS() {
        return unidadeFatTomPrestRPS;
    }

    public void setUnidadeFatTomPrestRPS(UnidadeFatTomPrestRPS unidadeFatTomPrestRPS) {
        this.unidadeFatTomPrestRPS = unidadeFatTomPrestRPS;
    }

    private void btnDepurarParametrizacaoActionPerformed() {
        // The parametrization picked in the finder is checked against the current emission date,
        // company, tomador and service, using the NFSE document model, and the result is shown as
        // text.
        ParamTribCbsIbsClass sel = (ParamTribCbsIbsClass) finder(DAOFactory.getInstance().getDaoParamTribCbsIbsImpl());
        String res = new HelperParamTribCbsIbs().depurarParamNFSe(
            /* PARAM */ sel,
            /* DATA  */ txtDataEmissao.getCurrentDate(),
            /* EMP   */ StaticObjects.getLogedEmpresa(),
            /* TOM   */ getTomadorServico(),
            /* SERV  */ (ServicoRPS) pnlServicoRPS.getCurrentObject(),
            /* MOD   */ EnumConstModDocFiscal.NFSE
        );
        DialogsHelper.showBigInfo(res);
    }
}
