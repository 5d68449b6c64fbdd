package mentor.gui.frame.fiscal.notafiscalpropria;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.constants.enums.nfe.EnumConstNFeStatus;
import com.touchcomp.basementor.model.vo.CondicoesPagamento;
import com.touchcomp.basementor.model.vo.InfPagamentoNfPropria;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.Titulo;
import com.touchcomp.basementorlogger.TLogger;

import contato.controller.type.ContatoBeforeEdit;
import contato.manage.ContatoManageComponents;
import contato.swing.ContatoComboBox;
import contato.util.contatofilechooser.ContatoFileChooserUtilities;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import mentor.dao.DAOFactory;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.controller.LinkedClass;
import mentor.gui.controller.ManageComponents;
import mentor.gui.controller.MenuDispatcher;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.controller.type.Edit;
import mentor.gui.controller.type.New;
import mentor.gui.controller.type.UpdateAfterShow;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.agronegocio.receitaagronomica.OpenReceitaAgronomicaFrame;
import mentor.gui.frame.fiscal.livrofiscal.LivroFiscalFrame;
import mentor.gui.frame.fiscal.notafiscal.ImprimirCompEntrega;
import mentor.gui.frame.fiscal.notafiscal.ImprimirDuplicatas;
import mentor.gui.frame.fiscal.notafiscalpropria.alterarcfop.AlterarCFOPFrame;
import mentor.gui.frame.fiscal.notafiscalpropria.alterarvalorcusto.AlterarValorCustoFrame;
import mentor.gui.frame.fiscal.notafiscalpropria.alterarvalroesexportacao.AlterarValorExportacaoFrame;
import mentor.gui.frame.fiscal.notafiscalpropria.importardadosimportacao.ImportarDadosImportacaoFrame;
import mentor.gui.frame.fiscal.notafiscalpropria.importarnotapropriaxml.IntegrarNotaPropriaXmlFrame;
import mentor.gui.frame.fiscal.notafiscalpropria.provisaotitulopiscofins.ProvisaoTituloPisCofinsFrame;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.gui.model.OptionMenu;
import mentor.service.Service;
import mentor.service.ServiceFactory;
import mentor.service.StaticObjects;
import mentor.utilities.etiqueta.EtiquetaUtilities;
import mentor.utilities.gnre.GNREUtilities;
import mentor.utilities.recibo.ReciboUtilities;
import mentor.utilities.suframa.SuframaUtillities;
import mentorcore.exceptions.ExceptionFileManipulation;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;
import mentorcore.utilities.CoreUtilityFactory;

public class NotaFiscalPropriaFrame extends BasePanel implements AfterShow, ActionListener, FocusListener, New, ItemListener, Edit, LinkedClass, ContatoBeforeEdit, EntityChangedListener, OptionMenuClass, UpdateAfterShow {

    private static final TLogger logger = TLogger.get(NotaFiscalPropriaFrame.class);
    //arquivo xml da nota propria importada
    private File arquivoXML;
    private LivroFiscalFrame pnlLivrosFiscais = new LivroFiscalFrame();
    protected ContatoComboBox cmbCondicoesPagamento;

    @Override
    public void processOption(OptionMenu option) {
        if (option.getIdOption() == 0) {
            if (currentObject != null) {
                new OpenReceitaAgronomicaFrame().openReceitasAgronomicas((NotaFiscalPropria) getCurrentObject());
            } else {
                DialogsHelper.showInfo("Primeiro, selecione uma Nota Fiscal.");
            }
        } else if (option.getIdOption() == 1) {
            if (currentObject != null) {
                List l = new ArrayList();
                l.add(currentObject);
                new ImprimirDuplicatas().emitirDuplicatas(l);
            } else {
                DialogsHelper.showInfo("Primeiro, selecione uma Nota Fiscal.");
            }
        } else if (option.getIdOption() == 2) {
            if (currentObject != null) {
                goToCreateBoleto();
            } else {
                DialogsHelper.showInfo("Primeiro, selecione uma Nota Fiscal.");
            }
        } else if (option.getIdOption() == 3) {
            if (currentObject != null) {
                try {
                    new GNREUtilities().generateAndOpenGNRE((NotaFiscalPropria) currentObject);
                } catch (Exception ex) {
                    logger.error(ex.getClass(), ex);
                    DialogsHelper.showError("Erro ao gerar as Guias GNRE.\n" + ex.getMessage());
                }
            } else {
                DialogsHelper.showInfo("Primeiro, selecione uma Nota Fiscal.");
            }
        } else if (option.getIdOption() == 4) {
            if (currentObject != null) {
                new SuframaUtillities().gerarXmlSuframa((NotaFiscalPropria) currentObject);
            } else {
                DialogsHelper.showInfo("Primeiro, selecione uma Nota Fiscal.");
            }
        } else if (option.getIdOption() == 5) {
            if (currentObject != null) {
                new ImprimirCompEntrega().imprimirComprovanteEntrega(this.getList());
            } else {
                DialogsHelper.showInfo("Primeiro, selecione um Lote de Faturamento.");
            }
        } else if (option.getIdOption() == 6) {
            try {
                NotaFiscalPropria vo = (NotaFiscalPropria) currentObject;
                if (vo != null) {
                    if (existeTitulosNF(vo)) {
                        for (InfPagamentoNfPropria i : vo.getInfPagamentoNfPropria()) {
                            for (Object o : i.getTitulos()) {
                                ReciboUtilities.getInstance().gerarRecibo((Titulo) o);
                            }
                        }
                    } else {
                        DialogsHelper.showInfo("Nota Fiscal selecionada nao possui titulos");
                    }
                } else {
                    DialogsHelper.showInfo("Primeiro, selecione uma NF.");
                }
            } catch (ExceptionService ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError("Erro ao gerar Recibo." + ex.getMessage());
            }
        } else if (option.getIdOption() == 7) {
            NotaFiscalPropria t = (NotaFiscalPropria) currentObject;
            if (t != null) {
                try {
                    CoreRequestContext c = new CoreRequestContext();
                    c.setAttribute("notaFiscal", t);
                    c.setAttribute("empresa", StaticObjects.getLogedEmpresa());
                    c.setAttribute("usuario", StaticObjects.getUsuario());
                    c.setAttribute("grupoUsuarios", StaticObjects.getGrupoUsuario());
                    c.setAttribute("versaoNFe", t.getVersaoNfe());
                    c.setAttribute("opcoesFaturamento", StaticObjects.getOpcoesFaturamento());
                    c.setAttribute("configCertificado", StaticObjects.getConfiguracoesCertificado());
                    c.setAttribute("opcoesFinanceiras", StaticObjects.getOpcaoFinanceira());
                    String s = (String) ServiceFactory.getServiceSefazNFe().execute(c, "gerarXMLSemValidadeNF");

                    String arquivo = "xml_nfe";
                    File f = ContatoFileChooserUtilities.getDirectoryAndFileToSave(CoreUtilityFactory.getUtilityFile().getFileName(arquivo, "xml"));
                    f = CoreUtilityFactory.getUtilityFile().getFileName(f, "xml");

                    if (f != null) {
                        try {
                            CoreUtilityFactory.getUtilityFile().writeStringInFile(f.getAbsolutePath(), s);
                        } catch (ExceptionFileManipulation ex) {
                            logger.error(ex.getClass(), ex);
                            DialogsHelper.showError("Erro ao gerar o arquivo.");
                        }
                    }

                } catch (ExceptionService ex) {
                    logger.error(ex.getClass(), ex);
                    DialogsHelper.showError(ex.getMessage());
                }
            } else {
                DialogsHelper.showInfo("Primeiro, selecione uma NF.");
            }
        } else if (option.getIdOption() == 8) {
            if (this.getList() != null) {
                EtiquetaUtilities.emitirEtiquetas(this.getList());
            } else {
                DialogsHelper.showInfo("Primeiro, selecione uma Lote de Faturamento NFe.");
            }
        } else if (option.getIdOption() == 11) {
            if (isEquals(MenuDispatcher.getSelectedNodoGrupo().getEditar(), EnumConstantsMentorSimNao.SIM.getValue())) {
                if (currentObject != null) {
                    atualizarMovEstoque();
                } else {
                    DialogsHelper.showError("Primeiro, selecione uma nota.");
                }
            } else {
                DialogsHelper.showError("Voce nao tem privil\u00e9gios para realizar esta operacao");
            }
        } else if (option.getIdOption() == 12) {
            if (isEquals(MenuDispatcher.getSelectedNodoGrupo().getEditar(), EnumConstantsMentorSimNao.SIM.getValue())) {
                if (currentObject != null) {
                    if (getCurrentState() == 0) {
                        desacoplarNotaPedido();
                    } else {
                        DialogsHelper.showError("O estado da tela nao permite esta operacao.");
                    }
                } else {
                    DialogsHelper.showError("Primeiro, selecione uma nota.");
                }
            } else {
                DialogsHelper.showError("Voce nao tem privil\u00e9gios para realizar esta operacao");
            }
        } else if (option.getIdOption() == 14) {
            if (isEquals(MenuDispatcher.getSelectedNodoGrupo().getEditar(), EnumConstantsMentorSimNao.SIM.getValue())) {
                desativarOpcaoNotaEnviada();
            } else {
                DialogsHelper.showError("Voce nao tem privil\u00e9gios para realizar esta operacao");
            }
        } else if (option.getIdOption() == 15) {
            if (isEquals(MenuDispatcher.getSelectedNodoGrupo().getEditar(), EnumConstantsMentorSimNao.SIM.getValue())) {
                HashMap hash = IntegrarNotaPropriaXmlFrame.showDialog();
                NotaFiscalPropria n = (NotaFiscalPropria) hash.get("notaFiscalPropria");
                arquivoXML = (File) hash.get("arquivoXML");
                if (n != null) {
                    clearScreen();
                    setCurrentObject(n);
                    currentObjectToScreen();
                    enableDisableDados(false);
                    calcularTotalizadoresItens(n.getItensNotaPropria());
                    gerarAtualizarLivros();
                    ContatoManageComponents.manageToolbarItens(NotaFiscalPropriaFrame.this, 0, false);
                }
            } else {
                DialogsHelper.showError("Voce nao tem privil\u00e9gios para realizar esta operacao");
            }
        } else if (option.getIdOption() == 16) {
            if (isEquals(MenuDispatcher.getSelectedNodoGrupo().getEditar(), EnumConstantsMentorSimNao.SIM.getValue())) {
                importarDadosDI();
            } else {
                DialogsHelper.showError("Voce nao tem privil\u00e9gios para realizar esta operacao");
            }
        } else if (option.getIdOption() == 17) {
            if (isEquals(MenuDispatcher.getSelectedNodoGrupo().getEditar(), EnumConstantsMentorSimNao.SIM.getValue())) {
                if (currentObject != null) {
                    if (getCurrentState() == 0) {
                        desacoplarNotaPedidoComercio();
                    } else {
                        DialogsHelper.showError("O estado da tela nao permite esta operacao.");
                    }
                } else {
                    DialogsHelper.showError("Primeiro, selecione uma nota.");
                }
            } else {
                DialogsHelper.showError("Voce nao tem privil\u00e9gios para realizar esta operacao");
            }
        } else if (option.getIdOption() == 18) {
            if (isEquals(MenuDispatcher.getSelectedNodoGrupo().getEditar(), EnumConstantsMentorSimNao.SIM.getValue())) {
                if (currentObject != null) {
                    atualizarSituacaoDocumento();
                } else {
                    DialogsHelper.showError("Primeiro, selecione uma nota.");
                }
            } else {
                DialogsHelper.showError("Voce nao tem privil\u00e9gios para realizar esta operacao");
            }
        } else if (option.getIdOption() == 19) {
            try {
                if (isEquals(MenuDispatcher.getSelectedNodoGrupo().getEditar(), EnumConstantsMentorSimNao.SIM.getValue())) {
                    Object o = AlterarCFOPFrame.showDialog((NotaFiscalPropria) currentObject);
                    NotaFiscalPropria n = (NotaFiscalPropria) o;
                    if (n != null) {
                        currentObjectToScreen();
                        gerarAtualizarLivros();
                        ((NotaFiscalPropria) currentObject).setLivrosFiscais(pnlLivrosFiscais.getList());
                        currentObject = Service.simpleSave(DAOFactory.getInstance().getNotaFiscalPropriaDAO(), currentObject);
                        currentObjectToScreen();
                    }
                } else {
                    DialogsHelper.showError("Voce nao tem privil\u00e9gios para realizar esta operacao");
                }
            } catch (ExceptionService ex) {
                logger.error(ex.getMessage(), ex);
                DialogsHelper.showError(ex.getMessage());
            }
        } else if (option.getIdOption() == 20) {
            if (isEquals(MenuDispatcher.getSelectedNodoGrupo().getEditar(), EnumConstantsMentorSimNao.SIM.getValue())) {
                if (currentObject != null) {
                    alterarLotesFabricacao();
                } else {
                    DialogsHelper.showError("Primeiro, selecione uma nota.");
                }
            } else {
                DialogsHelper.showError("Voce nao tem privil\u00e9gios para realizar esta operacao");
            }
        } else if (option.getIdOption() == 21) {
            if (isEquals(MenuDispatcher.getSelectedNodoGrupo().getEditar(), EnumConstantsMentorSimNao.SIM.getValue())) {
                if (getCurrentState() == 0) {
                    ExcluirAjustesLivrosFiscaisNFPropriaFrame.showDialog();
                } else {
                    DialogsHelper.showError("O estado atual da tela nao permite esse tipo de operacao.");
                }
            } else {
                DialogsHelper.showError("Voce nao tem privil\u00e9gios para realizar esta operacao");
            }
        } else if (option.getIdOption() == 22) {
            if (isEquals(MenuDispatcher.getSelectedNodoGrupo().getEditar(), EnumConstantsMentorSimNao.SIM.getValue())) {
                if (getCurrentState() == 0) {

                    NotaFiscalPropria vo = (NotaFiscalPropria) this.currentObject;
                    if (vo == null) {
                        DialogsHelper.showError("Primeiro, seleciona uma Nota Fiscall!");
                        return;
                    }
                    if (EnumConstNFeStatus.isStatusAutorizada(vo.getStatus().intValue())) {
                        DialogsHelper.showError("A Nota Fiscal selecionada ja esta autorizada!");
                        return;
                    }
                    Object o = AlterarValorExportacaoFrame.showDialog(vo);
                    NotaFiscalPropria n = (NotaFiscalPropria) o;
                    if (n != null) {
                        currentObjectToScreen();
                    }

                } else {
                    DialogsHelper.showError("O estado atual da tela nao permite esse tipo de operacao!");
                }
            } else {
                DialogsHelper.showError("Voce nao tem privil\u00e9gios para realizar esta operacao");
            }
        } else if (option.getIdOption() == 23) {
            if (isEquals(MenuDispatcher.getSelectedNodoGrupo().getEditar(), EnumConstantsMentorSimNao.SIM.getValue())) {
                if (getCurrentState() == 0) {
                    NotaFiscalPropria vo = (NotaFiscalPropria) this.currentObject;
                    if (vo == null) {
                        DialogsHelper.showError("Primeiro, seleciona uma Nota Fiscal!");
                        return;
                    }
                    if (EnumConstNFeStatus.isStatusAutorizada(vo.getStatus().intValue())) {
                        DialogsHelper.showError("A Nota Fiscal selecionada ja esta autorizada!");
                        return;
                    }
                    Object o = ImportarDadosImportacaoFrame.showDialog(vo);
                    NotaFiscalPropria n = (NotaFiscalPropria) o;
                    if (n != null) {
                        if (!validarObservacoes(n.getObservacaoNota())) {
                            DialogsHelper.showError("Complete os valores dinamicos das observacoes.");
                            ManageComponents.manageComponentsState(MainFrame.getInstance().getBodyPanel(), 1, 1);
                            this.getPnlObservacaoEstnota().requestFocus();
                            this.currentObjectToScreen();
                            return;
                        }
                        try {
                            currentObject = Service.simpleSave(DAOFactory.getInstance().getNotaFiscalPropriaDAO(), n);
                            DialogsHelper.showInfo("Dados Importacao / Observacao de Faturamento foram salvos com sucesso!");
                        } catch (ExceptionService ex) {
                            logger.error(ex.getMessage(), ex);
                            DialogsHelper.showError("Erro ao salvar Dados Importacao os dados da Nota Fiscal");
                        }
                    }
                    currentObjectToScreen();
                } else {
                    DialogsHelper.showError("O estado atual da tela nao permite esse tipo de operacao!");
                }
            } else {
                DialogsHelper.showError("Voce nao tem privil\u00e9gios para realizar esta operacao");
            }
        } else if (option.getIdOption() == 24) {
            try {
                if (isEquals(MenuDispatcher.getSelectedNodoGrupo().getEditar(), EnumConstantsMentorSimNao.SIM.getValue())) {
                    Object o = AlterarValorCustoFrame.showDialog((NotaFiscalPropria) currentObject);
                    NotaFiscalPropria n = (NotaFiscalPropria) o;
                    if (n != null) {
                        currentObjectToScreen();
                        currentObject = Service.simpleSave(DAOFactory.getInstance().getNotaFiscalPropriaDAO(), currentObject);
                        currentObjectToScreen();
                        DialogsHelper.showInfo("Valores alterados com sucesso!");
                    }
                } else {
                    DialogsHelper.showError("Voce nao tem privil\u00e9gios para realizar esta operacao");
                }
            } catch (ExceptionService ex) {
                logger.error(ex.getMessage(), ex);
                DialogsHelper.showError(ex.getMessage());
            }
        } else if (option.getIdOption() == 25) {
            if (isEquals(MenuDispatcher.getSelectedNodoGrupo().getEditar(), EnumConstantsMentorSimNao.SIM.getValue())) {
                ProvisaoTituloPisCofinsFrame.showDialog();
            } else {
                DialogsHelper.showError("Voce nao tem privil\u00e9gios para realizar esta operacao");
            }
        } else if (option.getIdOption() == 26) {
            if (isEquals(MenuDispatcher.getSelectedNodoGrupo().getEditar(), EnumConstantsMentorSimNao.SIM.getValue())) {
                atualizarDigitoVerificador();
            } else {
                DialogsHelper.showError("Voce nao tem privil\u00e9gios para realizar esta operacao");
            }
        } else if (option.getIdOption() == 27) {
            if (isEquals(MenuDispatcher.getSelectedNodoGrupo().getEditar(), EnumConstantsMentorSimNao.SIM.getValue())) {
                importarXmlEspelhoExportacao();
            } else {
                DialogsHelper.showError("Voce nao tem privilegios para realizar esta operacao");
            }
        } else if (option.getIdOption() == 28) {
            if (isEquals(MenuDispatcher.getSelectedNodoGrupo().getEditar(), EnumConstantsMentorSimNao.SIM.getValue())) {
                recalcularLancGerenciais();
            } else {
                DialogsHelper.showError("Voce nao tem privilegios para realizar esta operacao");
            }
        } else if (option.getIdOption() == 29) {
            if (isEquals(MenuDispatcher.getSelectedNodoGrupo().getEditar(), EnumConstantsMentorSimNao.SIM.getValue())) {
                alterarCaixa();
            } else {
                DialogsHelper.showError("Voce nao tem privilegios para realizar esta operacao");
            }
        } else if (option.getIdOption() == 30) {
            if (isEquals(MenuDispatcher.getSelectedNodoGrupo().getEditar(), EnumConstantsMentorSimNao.SIM.getValue())) {
                alterarDadosRastreabilidade();
            } else {
                DialogsHelper.showError("Voce nao tem privilegios para realizar esta operacao");
            }
        }

    }

    @Override
    public boolean isUpdate() {
        return false;
    }

    private void cmbCondicoesPagamentoItemStateChanged() {
        if (cmbCondicoesPagamento.isEnabled()) {
            cmbCondicoesPagamento((CondicoesPagamento) cmbCondicoesPagamento.getSelectedItem());
            criarMeioPagamentoPadrao();
        }
    }

    //habilita os campos de condicao mutante somente quando a condicao selecionada for mutante
    private void cmbCondicoesPagamento(CondicoesPagamento cp) {
        if (cp != null && cp.getCondMutante() != null && cp.getCondMutante().shortValue() == EnumConstantsMentorSimNao.SIM.getValue()) {
            enableDisableCondMutante(true, cp);
        } else {
            enableDisableCondMutante(false, cp);
        }
    }
}
