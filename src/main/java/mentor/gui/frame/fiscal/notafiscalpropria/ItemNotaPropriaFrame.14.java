package mentor.gui.frame.fiscal.notafiscalpropria;
import com.touchcomp.basementor.constants.enums.piscofins.EnumConstTipoAliquotaPisCofins;
import com.touchcomp.basementor.model.vo.ModeloFiscal;
import com.touchcomp.basementortools.tools.methods.ToolMethods;

import contato.controller.type.ContatoAfterDelete;
import contato.controller.type.ContatoBeforeConfirm;
import contato.controller.type.ContatoBeforeEdit;
import contato.controller.type.ContatoCancel;
import contato.controller.type.ContatoEdit;
import contato.controller.type.ContatoNew;
import contato.interfaces.ContatoControllerSubResourceInterface;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoRadioButton;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.frame.BasePanel;

/**
 * Panel holding the tax fields of one invoice item. Which fields are editable, and which rates are
 * loaded, follows the fiscal model and the selected product.
 */
public class ItemNotaPropriaFrame extends BasePanel implements AfterShow, FocusListener, ActionListener, ItemListener, ContatoNew, ContatoEdit, ContatoControllerSubResourceInterface, ContatoBeforeConfirm, ContatoAfterDelete, ContatoCancel, ContatoBeforeEdit, EntityChangedListener {

    private ContatoCheckBox chcNaoCalcularII;
    private ContatoCheckBox chcNaoCalcularPisCofins;
    private ContatoRadioButton rdbIssNaoRetido;
    private ContatoRadioButton rdbIssRetido;
    private ContatoDoubleTextField txtAliquotaCIDE;
    private ContatoDoubleTextField txtAliquotaCofins;
    private ContatoDoubleTextField txtAliquotaCofinsST;
    private ContatoDoubleTextField txtAliquotaContSoc;
    private ContatoDoubleTextField txtAliquotaFunrural;
    private ContatoDoubleTextField txtAliquotaICMS;
    private ContatoDoubleTextField txtAliquotaINSS;
    private ContatoDoubleTextField txtAliquotaIRRF;
    private ContatoDoubleTextField txtAliquotaISS;
    private ContatoDoubleTextField txtAliquotaImportacao;
    private ContatoDoubleTextField txtAliquotaLei10833;
    private ContatoDoubleTextField txtAliquotaOutro;
    private ContatoDoubleTextField txtAliquotaPis;
    private ContatoDoubleTextField txtAliquotaPisST;
    private ContatoDoubleTextField txtAliquotaRAt;
    private ContatoDoubleTextField txtAliquotaSenar;
    private ContatoDoubleTextField txtAliquotaSestSenat;
    private ContatoDoubleTextField txtBCCide;
    private ContatoDoubleTextField txtBaseCalcTaxaSanidadeAnimal;
    private ContatoDoubleTextField txtFatorTaxaSanidadeAnimal;
    private ContatoDoubleTextField txtIndiceCalcBC;
    private ContatoDoubleTextField txtPercRedContSoc;
    private ContatoDoubleTextField txtPercRedFunrural;
    private ContatoDoubleTextField txtPercRedIRRF;
    private ContatoDoubleTextField txtPercRedInss;
    private ContatoDoubleTextField txtPercRedLei10833;
    private ContatoDoubleTextField txtPercRedOutros;
    private ContatoDoubleTextField txtPercSestSenat;
    private ContatoDoubleTextField txtTaxaSanidadeAnimal;
    private ContatoDoubleTextField txtValorCIDe;
    private ContatoDoubleTextField txtValorContSoc;
    private ContatoDoubleTextField txtValorFunrural;
    private ContatoDoubleTextField txtValorINSS;
    private ContatoDoubleTextField txtValorINSSNaoRetido;
    private ContatoDoubleTextField txtValorIRRF;
    private ContatoDoubleTextField txtValorISS;
    private ContatoDoubleTextField txtValorLei10833;
    private ContatoDoubleTextField txtValorOutro;
    private ContatoDoubleTextField txtValorRAt;
    private ContatoDoubleTextField txtValorSenar;
    private ContatoDoubleTextField txtValorSestSenat;
    private ContatoDoubleTextField txtValorTaxaSanidadeAnimal;

    // Enables the tax fields whose type in the fiscal model is "informed manually"
    private void habilitarCampos() {
        // With no fiscal model nothing is changed, so each field keeps its previous enabled state.
        // A null type counts as "not manual" and disables the group.
        ModeloFiscal mod = getModeloFiscal();
        if (mod != null) {
            // Code 2 means manual entry for IRRF and for every tax below except ISS and ICMS. Any
            // other value, including 0 and 1, disables the whole group.
            if ((mod.getTipoIRRF() != null) && (mod.getTipoIRRF() == 2)) {
                txtAliquotaIRRF.setEnabled(true);
                txtValorIRRF.setEnabled(true);
                txtPercRedIRRF.setEnabled(true);
            } else {
                txtAliquotaIRRF.setEnabled(false);
                txtValorIRRF.setEnabled(false);
                txtPercRedIRRF.setEnabled(false);
            }
            if ((mod.getTipoSestSenat() != null) && (mod.getTipoSestSenat() == 2)) {
                txtAliquotaSestSenat.setEnabled(true);
                txtValorSestSenat.setEnabled(true);
                txtPercSestSenat.setEnabled(true);
            } else {
                txtAliquotaSestSenat.setEnabled(false);
                txtValorSestSenat.setEnabled(false);
                txtPercSestSenat.setEnabled(false);
            }
            if ((mod.getTipoINSS() != null) && (mod.getTipoINSS() == 2)) {
                txtAliquotaINSS.setEnabled(true);
                txtPercRedInss.setEnabled(true);
                txtValorINSS.setEnabled(true);
                txtValorINSSNaoRetido.setEnabled(true);
            } else {
                txtAliquotaINSS.setEnabled(false);
                txtPercRedInss.setEnabled(false);
                txtValorINSS.setEnabled(false);
                txtValorINSSNaoRetido.setEnabled(false);
            }
            if ((mod.getTipoFunrural() != null) && (mod.getTipoFunrural() == 2)) {
                txtAliquotaFunrural.setEnabled(true);
                txtValorFunrural.setEnabled(true);
                txtPercRedFunrural.setEnabled(true);
            } else {
                txtAliquotaFunrural.setEnabled(false);
                txtValorFunrural.setEnabled(false);
                txtPercRedFunrural.setEnabled(false);
            }
            if ((mod.getTipoLei10833() != null) && (mod.getTipoLei10833() == 2)) {
                txtAliquotaLei10833.setEnabled(true);
                txtValorLei10833.setEnabled(true);
                txtPercRedLei10833.setEnabled(true);
            } else {
                txtAliquotaLei10833.setEnabled(false);
                txtValorLei10833.setEnabled(false);
                txtPercRedLei10833.setEnabled(false);
            }
            if ((mod.getTipoCalculoCide() != null) && (mod.getTipoCalculoCide() == 2)) {
                txtAliquotaCIDE.setEnabled(true);
                txtValorCIDe.setEnabled(true);
                txtBCCide.setEnabled(true);
            } else {
                txtAliquotaCIDE.setEnabled(false);
                txtValorCIDe.setEnabled(false);
                txtBCCide.setEnabled(false);
            }
            if ((mod.getTipoOutros() != null) && (mod.getTipoOutros() == 2)) {
                txtAliquotaOutro.setEnabled(true);
                txtValorOutro.setEnabled(true);
                txtPercRedOutros.setEnabled(true);
            } else {
                txtAliquotaOutro.setEnabled(false);
                txtValorOutro.setEnabled(false);
                txtPercRedOutros.setEnabled(false);
            }
            if ((mod.getTipoContSoc() != null) && (mod.getTipoContSoc() == 2)) {
                txtAliquotaContSoc.setEnabled(true);
                txtValorContSoc.setEnabled(true);
                txtPercRedContSoc.setEnabled(true);
            } else {
                txtAliquotaContSoc.setEnabled(false);
                txtValorContSoc.setEnabled(false);
                txtPercRedContSoc.setEnabled(false);
            }
            // ISS is enabled on code 3 rather than 2, and it unlocks the retained/not-retained
            // radio buttons along with the rate and value.
            if ((mod.getIssRetido() != null) && (mod.getIssRetido() == 3)) {
                txtAliquotaISS.setEnabled(true);
                txtValorISS.setEnabled(true);
                rdbIssNaoRetido.setEnabled(true);
                rdbIssRetido.setEnabled(true);
            } else {
                txtAliquotaISS.setEnabled(false);
                txtValorISS.setEnabled(false);
                rdbIssNaoRetido.setEnabled(false);
                rdbIssRetido.setEnabled(false);
            }
            // ICMS has no manual type code. The rate is editable only when the model sets
            // HabilitarAliqIcms to 1 and the toolbar currently allows actions, so a read-only
            // screen keeps it disabled.
            if ((mod.getModeloFiscalIcms().getHabilitarAliqIcms() != null)
                    && (mod.getModeloFiscalIcms().getHabilitarAliqIcms() == 1) && (getContatoToolbarItens1().isAllowAction())) {
                txtAliquotaICMS.setEnabled(true);
            } else {
                txtAliquotaICMS.setEnabled(false);
            }
            // RAT and Senar have no reduction field, so only the rate and value are toggled.
            if ((mod.getTipoRat() != null) && (mod.getTipoRat() == 2)) {
                txtAliquotaRAt.setEnabled(true);
                txtValorRAt.setEnabled(true);
            } else {
                txtAliquotaRAt.setEnabled(false);
                txtValorRAt.setEnabled(false);
            }
            if ((mod.getTipoSenar() != null) && (mod.getTipoSenar() == 2)) {
                txtAliquotaSenar.setEnabled(true);
                txtValorSenar.setEnabled(true);
            } else {
                txtAliquotaSenar.setEnabled(false);
                txtValorSenar.setEnabled(false);
            }
            // The animal health fee toggles four fields, including the factor and the base, so all
            // of them can be typed by hand together.
            if ((mod.getTipoTaxaAnimal()!= null) && (mod.getTipoTaxaAnimal() == 2)) {
                txtTaxaSanidadeAnimal.setEnabled(true);
                txtValorTaxaSanidadeAnimal.setEnabled(true);
                txtFatorTaxaSanidadeAnimal.setEnabled(true);
                txtBaseCalcTaxaSanidadeAnimal.setEnabled(true);
            } else {
                txtTaxaSanidadeAnimal.setEnabled(false);
                txtValorTaxaSanidadeAnimal.setEnabled(false);
                txtFatorTaxaSanidadeAnimal.setEnabled(false);
                txtBaseCalcTaxaSanidadeAnimal.setEnabled(false);
            }
        }
    }
    // Fills the tax rates from the product or the fiscal model, clearing those the model does not calculate
    private void mostrarOutrasAliquotas() {
        // Fields whose type is 2 are never touched here: only 1 loads the product's value and only
        // null or 0 clears it. A value typed by hand under the manual type therefore survives a
        // change of product or model.
        ModeloFiscal mod = getModeloFiscal();
        // Both a product and a fiscal model are required. If either is null the method does
        // nothing and all fields keep their values.
        if ((getProduto() != null) && (mod != null)) {
            if ((mod.getTipoIRRF() != null) && (mod.getTipoIRRF() == 1)) {
                txtAliquotaIRRF.setDouble(getProduto().getAliquotaIrrf());
                txtPercRedIRRF.setDouble(getProduto().getPercRedIrrf());
            } else if ((mod.getTipoIRRF() == null) || (mod.getTipoIRRF() == 0)) {
                txtAliquotaIRRF.clear();
                txtPercRedIRRF.clear();
            }
            if ((mod.getTipoSestSenat() != null) && (mod.getTipoSestSenat() == 1)) {
                txtAliquotaSestSenat.setDouble(getProduto().getPercSestSenat());
                txtPercSestSenat.setDouble(getProduto().getPercRedSestSenat());
            } else if ((mod.getTipoSestSenat() == null) || (mod.getTipoSestSenat() == 0)) {
                txtAliquotaSestSenat.clear();
                txtPercSestSenat.clear();
            }
            if ((mod.getTipoINSS() != null) && (mod.getTipoINSS() == 1)) {
                txtAliquotaINSS.setDouble(getProduto().getAliquotaInss());
                txtPercRedInss.setDouble(getProduto().getPercRedBCINSS());
            } else if ((mod.getTipoINSS() == null) || (mod.getTipoINSS() == 0)) {
                txtAliquotaINSS.clear();
                txtPercRedInss.clear();
            }
            if ((mod.getTipoFunrural() != null) && (mod.getTipoFunrural() == 1)) {
                txtAliquotaFunrural.setDouble(getProduto().getAliquotaFunrural());
                txtPercRedFunrural.setDouble(getProduto().getPercRedFunrural());
            } else if ((mod.getTipoFunrural() == null) || (mod.getTipoFunrural() == 0)) {
                txtAliquotaFunrural.clear();
                txtPercRedFunrural.clear();
            }
            if ((mod.getTipoLei10833() != null) && (mod.getTipoLei10833() == 1)) {
                txtAliquotaLei10833.setDouble(getProduto().getAliquotaLei10833());
                txtPercRedLei10833.setDouble(getProduto().getPercRedLei10833());
            } else if ((mod.getTipoLei10833() == null) || (mod.getTipoLei10833() == 0)) {
                txtAliquotaLei10833.clear();
                txtPercRedLei10833.clear();
            }
            // CIDE only loads or clears its rate. The base and value fields are left alone in both
            // branches.
            if ((mod.getTipoCalculoCide() != null) && (mod.getTipoCalculoCide() == 1)) {// TODO:fazer calculo para buscar a aliquota regra no produto
                txtAliquotaCIDE.setDouble(getProduto().getAliquotaCide());
            } else if ((mod.getTipoCalculoCide() == null) || (mod.getTipoCalculoCide() == 0)) {
                txtAliquotaCIDE.clear();
            }
            if ((mod.getTipoOutros() != null) && (mod.getTipoOutros() == 1)) {
                txtAliquotaOutro.setDouble(getProduto().getAliquotaOutros());
                txtPercRedOutros.setDouble(getProduto().getPercRedOutros());
            } else if ((mod.getTipoOutros() == null) || (mod.getTipoOutros() == 0)) {
                txtAliquotaOutro.clear();
                txtPercRedOutros.clear();
            }
            if ((mod.getTipoContSoc() != null) && (mod.getTipoContSoc() == 1)) {
                txtAliquotaContSoc.setDouble(getProduto().getAliquotaContSoc());
                txtPercRedContSoc.setDouble(getProduto().getPercRedContSoc());
            } else if ((mod.getTipoContSoc() == null) || (mod.getTipoContSoc() == 0)) {
                txtAliquotaContSoc.clear();
                txtPercRedContSoc.clear();
            }
            // ISS uses its own codes. 0 or 1 takes the product rate, null or 2 clears it, and 3
            // (the code habilitarCampos treats as manual) leaves the typed rate in place.
            if ((mod.getIssRetido() != null) && ((mod.getIssRetido() == 0) || (mod.getIssRetido() == 1))) {
                txtAliquotaISS.setDouble(getProduto().getAliquotaIss());
            } else if ((mod.getIssRetido() == null) || (mod.getIssRetido() == 2)) {
                txtAliquotaISS.clear();
            }
            // When "do not calculate PIS/COFINS" is ticked, the PIS fields are neither loaded nor
            // cleared, so whatever they held is kept.
            if (this.chcNaoCalcularPisCofins.isSelectedFlag() == 0) {
                // The literal is cast to short so it boxes as a Short. An Integer 1 never equals a
                // Short, so without the cast this test would always be false.
                if (mod.getModeloFiscalPisCofins().getCalcularPisNormal().equals((short) 1)) {
                    // Under ALIQUOTA_INFORMADA the rate comes from the model's PIS/COFINS
                    // settings. Any other type takes the product's rate. Normal PIS reads
                    // getTipoAliquotaPisCofins and ST PIS reads getTipoAliquotaPisCofinsSt, so the
                    // two can come from different sources.
                    if (ToolMethods.isEquals(mod.getModeloFiscalPisCofins().getTipoAliquotaPisCofins(), Short.valueOf(EnumConstTipoAliquotaPisCofins.ALIQUOTA_INFORMADA.getValue()))) {
                        txtAliquotaPis.setDouble(mod.getModeloFiscalPisCofins().getAliquotaPis());
                    } else {
                        txtAliquotaPis.setDouble(getProduto().getAliquotaPis());
                    }
                } else {
                    txtAliquotaPis.clear();
                }
                if (mod.getModeloFiscalPisCofins().getCalcularPisSt().equals((short) 1)) {
                    if (ToolMethods.isEquals(mod.getModeloFiscalPisCofins().getTipoAliquotaPisCofinsSt(), Short.valueOf(EnumConstTipoAliquotaPisCofins.ALIQUOTA_INFORMADA.getValue()))) {
                        txtAliquotaPisST.setDouble(mod.getModeloFiscalPisCofins().getAliquotaPisSt());
                    } else {
                        txtAliquotaPisST.setDouble(getProduto().getAliquotaPisSt());
                    }
                } else {
                    txtAliquotaPisST.clear();
                }
            }
            // Same guard as the PIS block, repeated so COFINS is also left untouched while the
            // checkbox is ticked.
            if (this.chcNaoCalcularPisCofins.isSelectedFlag() == 0) {
                if (mod.getModeloFiscalPisCofins().getCalcularCofinsNormal().equals((short) 1)) {
                    if (ToolMethods.isEquals(mod.getModeloFiscalPisCofins().getTipoAliquotaPisCofins(), Short.valueOf(EnumConstTipoAliquotaPisCofins.ALIQUOTA_INFORMADA.getValue()))) {
                        txtAliquotaCofins.setDouble(mod.getModeloFiscalPisCofins().getAliquotaCofins());
                    } else {
                        txtAliquotaCofins.setDouble(getProduto().getAliquotaCofins());
                    }
                } else {
                    txtAliquotaCofins.clear();
                }
                if (mod.getModeloFiscalPisCofins().getCalcularCofinsSt().equals((short) 1)) {
                    if (ToolMethods.isEquals(mod.getModeloFiscalPisCofins().getTipoAliquotaPisCofinsSt(), Short.valueOf(EnumConstTipoAliquotaPisCofins.ALIQUOTA_INFORMADA.getValue()))) {
                        txtAliquotaCofinsST.setDouble(mod.getModeloFiscalPisCofins().getAliquotaCofinsSt());
                    } else {
                        txtAliquotaCofinsST.setDouble(getProduto().getAliquotaCofinsSt());
                    }
                } else {
                    txtAliquotaCofinsST.clear();
                }
            }

            procurarAliquotaPrevImpostos();
            // The import rate and the base index are refilled only while "do not calculate II" is
            // unticked. When it is ticked, their current values are left as they are.
            if (!this.chcNaoCalcularII.isSelected()) {
                txtAliquotaImportacao.setDouble(getProduto().getAliquotaImportacao());
                // The base index is read from the model's ICMS part, not from the product.
                txtIndiceCalcBC.setDouble(mod.getModeloFiscalIcms().getIndiceCalcImportacao());
            }
            if ((mod.getTipoSenar() != null) && (mod.getTipoSenar() == 1)) {
                txtAliquotaSenar.setDouble(getProduto().getAliquotaSenar());
            } else if ((mod.getTipoSenar() == null) || (mod.getTipoSenar() == 0)) {
                txtAliquotaSenar.clear();
                txtValorSenar.clear();
            }
            if ((mod.getTipoRat() != null) && (mod.getTipoRat() == 1)) {
                txtAliquotaRAt.setDouble(getProduto().getAliquotaRat());
            } else if ((mod.getTipoRat() == null) || (mod.getTipoRat() == 0)) {
                txtAliquotaRAt.clear();
                txtValorRAt.clear();
            }
            if ((mod.getTipoTaxaAnimal() != null) && (mod.getTipoTaxaAnimal() == 1)) {
                txtTaxaSanidadeAnimal.setDouble(getProduto().getTaxaSanidadeAnimal());
                txtFatorTaxaSanidadeAnimal.setDouble(getProduto().getFatorTaxaSanidadeAnimal());
            } else if ((mod.getTipoTaxaAnimal() == null) || (mod.getTipoTaxaAnimal() == 0)) {
                txtTaxaSanidadeAnimal.clear();
                txtFatorTaxaSanidadeAnimal.clear();
                txtValorTaxaSanidadeAnimal.clear();
                txtBaseCalcTaxaSanidadeAnimal.clear();
            }
        }
    }

}
