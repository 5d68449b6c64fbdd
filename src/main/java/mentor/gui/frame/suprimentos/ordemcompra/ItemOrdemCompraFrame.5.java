package mentor.gui.frame.suprimentos.ordemcompra;

import com.touchcomp.basementor.constants.enums.piscofins.EnumConstTipoAliquotaPisCofins;
import com.touchcomp.basementor.model.vo.GradeItemOrdemCompra;
import com.touchcomp.basementor.model.vo.ModeloFiscal;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.components.calculovalores.BaseCalculoValores;
import com.touchcomp.basementortools.tools.methods.ToolMethods;

import contato.controller.type.ContatoAfterDelete;
import contato.controller.type.ContatoBeforeConfirm;
import contato.controller.type.ContatoBeforeEdit;
import contato.interfaces.ContatoControllerSubResourceInterface;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;
import javax.swing.event.ListSelectionListener;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.swing.entityfinder.especificos.produto.ProdutoSearchFrame;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.service.ServiceFactory;
import mentor.utilities.gradeestnota.exceptions.ProdutoSemGradesException;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;

public class ItemOrdemCompraFrame extends BasePanel implements ItemListener, FocusListener, ContatoControllerSubResourceInterface, ContatoBeforeConfirm, ContatoAfterDelete, ContatoBeforeEdit, ListSelectionListener, EntityChangedListener, ActionListener {

    private static final TLogger logger = TLogger.get(ItemOrdemCompraFrame.class);

    private ContatoCheckBox chkNaoCalcularIpi;
    private ContatoCheckBox chkNaoCalcularPisCofins;
    private ContatoComboBox cmbModeloFiscal;
    private ProdutoSearchFrame entityProduto;
    private ContatoTable tblGradesItemOrdemCompra;
    private ContatoDoubleTextField txtAliquotaCOFINS;
    private ContatoDoubleTextField txtAliquotaCOFINSST;
    private ContatoDoubleTextField txtAliquotaContSoc;
    private ContatoDoubleTextField txtAliquotaFunrural;
    private ContatoDoubleTextField txtAliquotaICMS;
    private ContatoDoubleTextField txtAliquotaICMSST;
    private ContatoDoubleTextField txtAliquotaINSS;
    private ContatoDoubleTextField txtAliquotaIPI;
    private ContatoDoubleTextField txtAliquotaIRRF;
    private ContatoDoubleTextField txtAliquotaISS;
    private ContatoDoubleTextField txtAliquotaLei10833;
    private ContatoDoubleTextField txtAliquotaOutro;
    private ContatoDoubleTextField txtAliquotaPis;
    private ContatoDoubleTextField txtAliquotaPisST;
    private ContatoDoubleTextField txtAliquotaSestSenat;
    private ContatoDoubleTextField txtBaseCalculoICMS;
    private ContatoDoubleTextField txtBaseCalculoICMSST;
    private ContatoDoubleTextField txtDescPadraoICMSST;
    private ContatoTextField txtIncidenciaICMS;
    private ContatoTextField txtIncidenciaIPI;
    private ContatoTextField txtIncidenciaPisCofins;
    private ContatoDoubleTextField txtIndiceAlteracaoICMSST;
    private ContatoTextField txtModalidadeBaseCalculo;
    private ContatoDoubleTextField txtPercRedIRRF;
    private ContatoDoubleTextField txtPercRedInss;
    private ContatoDoubleTextField txtPercentualReducaoContSoc;
    private ContatoDoubleTextField txtPercentualReducaoFunrural;
    private ContatoDoubleTextField txtPercentualReducaoLei10833;
    private ContatoDoubleTextField txtPercentualReducaoOutros;
    private ContatoDoubleTextField txtPercentualSestSenat;
    private ContatoDoubleTextField txtValorContSoc;
    private ContatoDoubleTextField txtValorFunrural;
    private ContatoDoubleTextField txtValorICMS;
    private ContatoDoubleTextField txtValorICMSST;
    private ContatoDoubleTextField txtValorINSS;
    private ContatoDoubleTextField txtValorIRRF;
    private ContatoDoubleTextField txtValorLei10833;
    private ContatoDoubleTextField txtValorOutro;
    private ContatoDoubleTextField txtValorSestSenat;

    /**
     * Static lookup of the purchase-order grades of a product; "grades" and "setLote" are handed
     * to the service as they are. A null product gives an empty list, not an exception, while a
     * product with no grades throws ProdutoSemGradesException.
     */
    public static List findGradesOrdemCompraExlusive(Produto produto, List grades, boolean setLote) throws ProdutoSemGradesException, ExceptionService {
        try {
            if (produto == null) {
                return new ArrayList();
            }

            CoreRequestContext request = new CoreRequestContext();
            request.setAttribute("produto", produto);
            request.setAttribute("grades", grades);
            request.setAttribute("setLote", setLote);

            List lista = (List) ServiceFactory.getGradeItemOrdemCompraService().execute(request, "findGradeItemOrdemCompraByProdutoExc");

            if (lista == null || lista.isEmpty()) {
                // An empty result is an error, so callers never receive an empty list for a
                // non-null product.
                throw new ProdutoSemGradesException("Produto" + produto.getIdentificador() + " - " + produto.getNome() + " sem grades!");
            }

            return lista;

        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            throw new ExceptionService("Erro ao pesquisar as grades do Produto " + produto.getIdentificador() + " - " + produto.getNome());
        }
    }

    /**
     * Loads the grades of the selected product into the table; does nothing when no product is
     * selected. When the product has no grades the product is cleared after the error message, but
     * a service failure leaves it selected.
     */
    private void findGradesProduto(List<GradeItemOrdemCompra> grades) {

        Produto produto = (Produto) entityProduto.getCurrentObject();
        if (produto != null) {
            try {
                List<GradeItemOrdemCompra> gradesItemOrdemCompra = findGradesOrdemCompraExlusive(produto, grades, false);
                //se a grade já constar, pegar a quantidade da anterior
                for (GradeItemOrdemCompra gradeItemOrdemCompra : ((List<GradeItemOrdemCompra>) tblGradesItemOrdemCompra.getObjects())) {
                    for (GradeItemOrdemCompra newGradeItemOrdemCompra : gradesItemOrdemCompra) {
                        // Assumes every grade, old and new, has a GradeCor with an identifier; a
                        // null there throws out of this method, since only the two service
                        // exceptions are caught.
                        if (newGradeItemOrdemCompra.getGradeCor().getIdentificador().equals(gradeItemOrdemCompra.getGradeCor().getIdentificador())) {
                            newGradeItemOrdemCompra.setQuantidade(gradeItemOrdemCompra.getQuantidade());
                        }
                    }
                }
                // The second argument is passed as false; the rows come from the service call,
                // with any quantities copied above.
                tblGradesItemOrdemCompra.addRows(gradesItemOrdemCompra, false);
            } catch (ProdutoSemGradesException ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError("N"+'\u00EF'+'\u00BF'+'\u00BD'+"o foram encontradas grades para o produto: " + produto.getIdentificador() + " - " + produto.getNome());
                clearProduto();
            } catch (ExceptionService ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError("Erro ao buscar as grades do produto! " + ex.getMessage());
            }
        }
    }

    /**
     * Order matters: the fields are filled first and habilitarCampos runs last, so the enabled
     * state follows the selected fiscal model.
     */
    private void mostrarDados() {
        mostrarNaturezaOperacao();
        mostrarDadosIpi();
        mostrarDadosIcms();
        mostrarDadosIcmsSt();
        mostrarDadosPisCofins();
        mostrarOutrasAliquotas();
        habilitarCampos();
    }

    /**
     * For each withheld tax, type 2 on the fiscal model turns on its rate, value and reduction
     * fields, and any other value or null turns them off. With no model selected nothing changes,
     * and the fields keep their previous state.
     */
    private void habilitarCampos() {
        ModeloFiscal mod = (ModeloFiscal) cmbModeloFiscal.getSelectedItem();
        if (mod != null) {

            if (mod.getTipoIRRF() != null && mod.getTipoIRRF() == (short) 2) {
                txtAliquotaIRRF.setEnabled(true);
                txtValorIRRF.setEnabled(true);
                txtPercRedIRRF.setEnabled(true);
            } else {
                txtAliquotaIRRF.setEnabled(false);
                txtValorIRRF.setEnabled(false);
                txtPercRedIRRF.setEnabled(false);
            }

            if (mod.getTipoINSS() != null && mod.getTipoINSS() == (short) 2) {
                txtAliquotaINSS.setEnabled(true);
                txtPercRedInss.setEnabled(true);
                txtValorINSS.setEnabled(true);
            } else {
                txtAliquotaINSS.setEnabled(false);
                txtPercRedInss.setEnabled(false);
                txtValorINSS.setEnabled(false);
            }

            if (mod.getTipoSestSenat() != null && mod.getTipoSestSenat() == (short) 2) {
                txtAliquotaSestSenat.setEnabled(true);
                txtPercentualSestSenat.setEnabled(true);
                txtValorSestSenat.setEnabled(true);
            } else {
                txtAliquotaSestSenat.setEnabled(false);
                txtPercentualSestSenat.setEnabled(false);
                txtValorSestSenat.setEnabled(false);
            }

            if (mod.getTipoFunrural() != null && mod.getTipoFunrural() == (short) 2) {
                txtAliquotaFunrural.setEnabled(true);
                txtValorFunrural.setEnabled(true);
                txtPercentualReducaoFunrural.setEnabled(true);
            } else {
                txtAliquotaFunrural.setEnabled(false);
                txtValorFunrural.setEnabled(false);
                txtPercentualReducaoFunrural.setEnabled(false);
            }

            if (mod.getTipoLei10833() != null && mod.getTipoLei10833() == (short) 2) {
                txtAliquotaLei10833.setEnabled(true);
                txtValorLei10833.setEnabled(true);
                txtPercentualReducaoLei10833.setEnabled(true);
            } else {
                txtAliquotaLei10833.setEnabled(false);
                txtValorLei10833.setEnabled(false);
                txtPercentualReducaoLei10833.setEnabled(false);
            }

            if (mod.getTipoOutros() != null && mod.getTipoOutros() == (short) 2) {
                txtAliquotaOutro.setEnabled(true);
                txtValorOutro.setEnabled(true);
                txtPercentualReducaoOutros.setEnabled(true);
            } else {
                txtAliquotaOutro.setEnabled(false);
                txtValorOutro.setEnabled(false);
                txtPercentualReducaoOutros.setEnabled(false);
            }

            if (mod.getTipoContSoc() != null && mod.getTipoContSoc() == (short) 2) {
                txtAliquotaContSoc.setEnabled(true);
                txtValorContSoc.setEnabled(true);
                txtPercentualReducaoContSoc.setEnabled(true);
            } else {
                txtAliquotaContSoc.setEnabled(false);
                txtValorContSoc.setEnabled(false);
                txtPercentualReducaoContSoc.setEnabled(false);
            }

            // The ICMS rate field is editable only when the ICMS model flag is 1; a null ICMS
            // model or flag disables it.
            if (mod.getModeloFiscalIcms() != null && mod.getModeloFiscalIcms().getHabilitarAliqIcms() != null
                    && mod.getModeloFiscalIcms().getHabilitarAliqIcms() == (short) 1) {
                txtAliquotaICMS.setEnabled(true);
            } else {
                txtAliquotaICMS.setEnabled(false);
            }

            habilitarDadosFornecedorEPP();
        }
    }

    /**
     * Fills the rates from the product where the fiscal model type is 1 and clears them otherwise,
     * so types 1 and 2 here match the enabling rule in habilitarCampos. Needs both a product and a
     * model.
     */
    private void mostrarOutrasAliquotas() {
        ModeloFiscal modeloFiscal = (ModeloFiscal) cmbModeloFiscal.getSelectedItem();
        Produto produto = (Produto) entityProduto.getCurrentObject();
        if (produto != null
                && modeloFiscal != null) {
            if (modeloFiscal.getTipoIRRF() != null && modeloFiscal.getTipoIRRF() == (short) 1) {
                txtAliquotaIRRF.setDouble(produto.getAliquotaIrrf());
                txtPercRedIRRF.setDouble(produto.getPercRedIrrf());
            } else {
                txtAliquotaIRRF.clear();
                txtPercRedIRRF.clear();
            }

            if (modeloFiscal.getTipoINSS() != null && modeloFiscal.getTipoINSS() == (short) 1) {
                txtAliquotaINSS.setDouble(produto.getAliquotaInss());
                txtPercRedInss.setDouble(produto.getPercRedBCINSS());
            } else {
                txtAliquotaINSS.clear();
                txtPercRedInss.clear();
            }

            if (modeloFiscal.getTipoSestSenat() != null && modeloFiscal.getTipoSestSenat() == (short) 1) {
                txtAliquotaSestSenat.setDouble(produto.getPercSestSenat());
                txtPercentualSestSenat.setDouble(produto.getPercRedSestSenat());
            } else {
                txtAliquotaSestSenat.clear();
                txtPercentualSestSenat.clear();
            }

            if (modeloFiscal.getTipoFunrural() != null && modeloFiscal.getTipoFunrural() == (short) 1) {
                txtAliquotaFunrural.setDouble(produto.getAliquotaFunrural());
                txtPercentualReducaoFunrural.setDouble(produto.getPercRedFunrural());
            } else {
                txtAliquotaFunrural.clear();
                txtPercentualReducaoFunrural.clear();
            }

            if (modeloFiscal.getTipoLei10833() != null && modeloFiscal.getTipoLei10833() == (short) 1) {
                txtAliquotaLei10833.setDouble(produto.getAliquotaLei10833());
                txtPercentualReducaoLei10833.setDouble(produto.getPercRedLei10833());
            } else {
                txtAliquotaLei10833.clear();
                txtPercentualReducaoLei10833.clear();
            }

            if (modeloFiscal.getTipoOutros() != null && modeloFiscal.getTipoOutros() == (short) 1) {
                txtAliquotaOutro.setDouble(produto.getAliquotaOutros());
                txtPercentualReducaoOutros.setDouble(produto.getPercRedOutros());
            } else {
                txtAliquotaOutro.clear();
                txtPercentualReducaoOutros.clear();
            }

            if (modeloFiscal.getTipoContSoc() != null && modeloFiscal.getTipoContSoc() == (short) 1) {
                txtAliquotaContSoc.setDouble(produto.getAliquotaContSoc());
                txtPercentualReducaoContSoc.setDouble(produto.getPercRedContSoc());
            } else {
                txtAliquotaContSoc.clear();
                txtPercentualReducaoContSoc.clear();
            }

            // ISS differs from the rest: any non-null value other than 2 fills the rate, and null
            // clears it.
            if ((modeloFiscal.getIssRetido() != null) && (modeloFiscal.getIssRetido() != (short) 2)) {
                txtAliquotaISS.setDouble(produto.getAliquotaIss());
            } else {
                txtAliquotaISS.clear();
            }

            // When "do not calculate PIS/COFINS" is ticked, the normal PIS and COFINS fields are
            // left exactly as they were, neither filled nor cleared; the ST rates below are still
            // refreshed.
            if (!chkNaoCalcularPisCofins.isSelected()) {
                // Reads getModeloFiscalPisCofins() and its flags without a null check, unlike
                // mostrarDadosPisCofins, so a model with no PIS/COFINS part or a null flag throws
                // here.
                if (modeloFiscal.getModeloFiscalPisCofins().getCalcularPisNormal().equals((short) 1)) {
                    // When the rate type is "informed rate", the rate comes from the fiscal model;
                    // otherwise it comes from the product.
                    if (ToolMethods.isEquals(modeloFiscal.getModeloFiscalPisCofins().getTipoAliquotaPisCofins(), Short.valueOf(EnumConstTipoAliquotaPisCofins.ALIQUOTA_INFORMADA.getValue()))) {
                        txtAliquotaPis.setDouble(modeloFiscal.getModeloFiscalPisCofins().getAliquotaPis());
                    } else {
                        txtAliquotaPis.setDouble(produto.getAliquotaPis());
                    }
                } else {
                    txtAliquotaPis.clear();
                }

                if (modeloFiscal.getModeloFiscalPisCofins().getCalcularCofinsNormal().equals((short) 1)) {
                    if (ToolMethods.isEquals(modeloFiscal.getModeloFiscalPisCofins().getTipoAliquotaPisCofins(), Short.valueOf(EnumConstTipoAliquotaPisCofins.ALIQUOTA_INFORMADA.getValue()))) {
                        txtAliquotaCOFINS.setDouble(modeloFiscal.getModeloFiscalPisCofins().getAliquotaCofins());
                    } else {
                        txtAliquotaCOFINS.setDouble(produto.getAliquotaCofins());
                    }
                } else {
                    txtAliquotaCOFINS.clear();
                }
            }

            if (modeloFiscal.getModeloFiscalPisCofins().getCalcularPisSt().equals((short) 1)) {
                // ST uses its own rate type, getTipoAliquotaPisCofinsSt, not the one for the
                // normal rates.
                if (ToolMethods.isEquals(modeloFiscal.getModeloFiscalPisCofins().getTipoAliquotaPisCofinsSt(), Short.valueOf(EnumConstTipoAliquotaPisCofins.ALIQUOTA_INFORMADA.getValue()))) {
                    txtAliquotaPisST.setDouble(modeloFiscal.getModeloFiscalPisCofins().getAliquotaPisSt());
                } else {
                    txtAliquotaPisST.setDouble(produto.getAliquotaPisSt());
                }
            } else {
                txtAliquotaPisST.clear();
            }

            if (modeloFiscal.getModeloFiscalPisCofins().getCalcularCofinsSt().equals((short) 1)) {
                if (ToolMethods.isEquals(modeloFiscal.getModeloFiscalPisCofins().getTipoAliquotaPisCofinsSt(), Short.valueOf(EnumConstTipoAliquotaPisCofins.ALIQUOTA_INFORMADA.getValue()))) {
                    txtAliquotaCOFINSST.setDouble(modeloFiscal.getModeloFiscalPisCofins().getAliquotaCofinsSt());
                } else {
                    txtAliquotaCOFINSST.setDouble(produto.getAliquotaCofinsSt());
                }
            } else {
                txtAliquotaCOFINSST.clear();
            }
        }
    }

    /**
     * With "do not calculate IPI" ticked, the IPI rate field keeps its current value; the rate
     * itself is worked out by BaseCalculoValores from the product and the IPI model.
     */
    private void mostrarAliquotaIpi() {
        if (!chkNaoCalcularIpi.isSelected()) {
            ModeloFiscal modeloFiscal = (ModeloFiscal) cmbModeloFiscal.getSelectedItem();
            Produto produto = (Produto) entityProduto.getCurrentObject();
            if (produto != null
                    && modeloFiscal != null) {
                Double aliquotaIpi = BaseCalculoValores.getAliquotaIpi(produto, modeloFiscal.getModeloFiscalIpi());
                txtAliquotaIPI.setDouble(aliquotaIpi);
            }
        }
    }

    /**
     * The IPI rate is refreshed only when the model has an IPI part with an incidence; otherwise
     * the incidence and rate fields are left untouched.
     */
    private void mostrarDadosIpi() {
        ModeloFiscal modeloFiscal = (ModeloFiscal) cmbModeloFiscal.getSelectedItem();
        Produto produto = (Produto) entityProduto.getCurrentObject();
        if (produto != null
                && modeloFiscal != null
                && modeloFiscal.getModeloFiscalIpi() != null
                && modeloFiscal.getModeloFiscalIpi().getIncidenciaIpi() != null) {
            txtIncidenciaIPI.setText(modeloFiscal.getModeloFiscalIpi().getIncidenciaIpi().getDescricao());
            mostrarAliquotaIpi();
        }
    }

    private void mostrarDadosPisCofins() {
        ModeloFiscal modeloFiscal = (ModeloFiscal) cmbModeloFiscal.getSelectedItem();
        Produto produto = (Produto) entityProduto.getCurrentObject();
        if (produto != null
                && modeloFiscal != null
                && modeloFiscal.getModeloFiscalPisCofins() != null
                && modeloFiscal.getModeloFiscalPisCofins().getIncidenciaPisCofins() != null) {
            txtIncidenciaPisCofins.setText(modeloFiscal.getModeloFiscalPisCofins()
                .getIncidenciaPisCofins().getDescricao());
        }
    }

    private void mostrarDadosIcms() {
        ModeloFiscal modeloFiscal = (ModeloFiscal) cmbModeloFiscal.getSelectedItem();
        Produto produto = (Produto) entityProduto.getCurrentObject();
        // Both incidence and modality must be present, or neither field is written.
        if (produto != null
                && modeloFiscal != null
                && modeloFiscal.getModeloFiscalIcms() != null
                && modeloFiscal.getModeloFiscalIcms().getIncidenciaIcms() != null
                && modeloFiscal.getModeloFiscalIcms().getModalidadeIcms() != null) {
            txtIncidenciaICMS.setText(modeloFiscal.getModeloFiscalIcms().getIncidenciaIcms().getDescricao());
            txtModalidadeBaseCalculo.setText(modeloFiscal.getModeloFiscalIcms().getModalidadeIcms().getDescricao());
        }
    }

    private void valoresDadosIcmsSt() {
        // ICMS ST base = ICMS base times the change index, minus the standard discount percent of
        // the ICMS base. Example: base 100, index 1.4, discount 10 gives 140 - 10 = 130.
        txtBaseCalculoICMSST.setDouble((txtBaseCalculoICMS.getDouble() * txtIndiceAlteracaoICMSST.getDouble()) - (txtBaseCalculoICMS.getDouble() * (txtDescPadraoICMSST.getDouble() / 100)));
        // ST value is the ST base times its rate, less the normal ICMS already computed. Example:
        // ST base 130, rate 18 and ICMS 18 give 23.4 - 18 = 5.4; this reads txtBaseCalculoICMSST
        // back, so it must run after the line above.
        txtValorICMSST.setDouble((txtBaseCalculoICMSST.getDouble() * (txtAliquotaICMSST.getDouble() / 100)) - txtValorICMS.getDouble());
        // A negative ST value (normal ICMS larger than the ST amount) is not kept; the field is
        // cleared instead of showing a negative number.
        if (txtValorICMSST.getDouble() < 0) {
            txtValorICMSST.clear();
        }
    }


}
